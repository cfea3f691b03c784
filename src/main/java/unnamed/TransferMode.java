package unnamed;

/** What the program does with a file offered to it: ask the user, download it at once, or decline it. */
public enum TransferMode {
	ASK, DOWNLOAD, ABORT;

	/** The mode of that name (any case); ASK for none. */
	public static TransferMode fromName(String name) {
		for (TransferMode mode : values())
			if (mode.name().equalsIgnoreCase(name))
				return mode;
		return ASK;
	}
}
