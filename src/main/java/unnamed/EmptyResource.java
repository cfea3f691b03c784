package unnamed;

public class EmptyResource implements Data {
	public byte[] getBytes() {
		return null;
	}

	public String getName() {
		return Strings.decode("");
	}
}
