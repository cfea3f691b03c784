package unnamed;

/** Told when a transfer or a roster command that was given it is done. */
public interface TransferCallback
{
	void onComplete();
}
