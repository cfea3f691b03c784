package unnamed;

/** The ways marked-up text is written out; DEFAULT turns the marks into HTML. */
public enum Formats {
	DEFAULT;

	/** The format of that name, ignoring case; DEFAULT for an unknown or missing one. */
	public static Formats parse(String name) {
		for (Formats format : values())
			if (format.name().equalsIgnoreCase(name))
				return format;
		return DEFAULT;
	}
}
