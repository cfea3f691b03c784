package unnamed;

/** What a settings page is attached to with addRoot. */
public abstract class Dispatcher {
}
