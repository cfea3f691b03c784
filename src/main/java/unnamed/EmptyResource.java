package unnamed;

public class EmptyResource implements Data {
	public byte[] getBytes() {
		return null;
	}

	public String getName() {
		return Strings.decode("");
	}

	/** Whether the tree shows only the items that hold the lock key. */
	public static boolean isLocked() {
		return ConfigStore.containsProperty(Strings.decode(""));
	}

	public static String getKey() {
		return ConfigStore.getProperty(Strings.decode(""));
	}
}
