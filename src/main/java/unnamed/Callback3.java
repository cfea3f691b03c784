package unnamed;

/** Work that is done when it is first needed. */
public interface Callback3
{
	void invoke();
}
