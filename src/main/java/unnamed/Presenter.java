package unnamed;

/** Shows a frame's content model once it is ready. */
public class Presenter
{
	private PresenterModel model;

	public boolean isReady()
	{
		return model != null;
	}

	public PresenterModel getModel()
	{
		return model;
	}
}
