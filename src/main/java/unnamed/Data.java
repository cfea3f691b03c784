package unnamed;

/** Named bytes. */
public interface Data
{
	byte[] getBytes();

	String getName();
}
