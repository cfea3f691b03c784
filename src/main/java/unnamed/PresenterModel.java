package unnamed;

/** The content model a Presenter shows. */
public class PresenterModel
{
}
