package unnamed;

/**
 * This class holds a set of flags that can be written to and parsed from a flag string.
 */
public class TextFlags {
	public static StringCallback handler;
	public boolean notifyEnabled = false;
	public String text = "";
	public boolean optionK = false;
	public boolean optionA = false,
			optionB = false, optionC = false, optionD = false, optionE = false, optionF = false,
			optionG = false, optionH = false, optionI = false, optionJ = false;
	public String label = "";
	public int intervalSeconds = 0;
	private long lastTime = -1;

	/**
	 * Converts this object into a string with the various options set here.
	 * @return Flag string.
	 */
	public String toFlagString() {
		StringBuffer buffer = new StringBuffer();
		if (optionB)
			buffer.append(Strings.get(""));
		if (optionD)
			buffer.append(Strings.get(""));
		if (optionA)
			buffer.append(Strings.get(""));
		if (optionK)
			buffer.append(Strings.get(""));
		if (optionC)
			buffer.append(Strings.get(""));
		if (optionG)
			buffer.append(Strings.get(""));
		if (optionH)
			buffer.append(Strings.get(""));
		if (optionI)
			buffer.append(Strings.get(""));
		if (notifyEnabled)
			buffer.append(Strings.get(""));
		if (optionF)
			buffer.append(Strings.get(""));
		if (optionE)
			buffer.append(Strings.get(""));
		if (optionJ)
			buffer.append(Strings.get(""));

		return buffer.toString();
	}

	/**
	 * Parses the provided flag string and sets all the internal
	 * values to match it.
	 * @param flags Flags to parse.
	 */
	public void parseFlags(String flags) {
		if (flags == null)
			return;

		optionB = flags.indexOf(Strings.get("")) != -1;
		optionA = flags.indexOf(Strings.get("")) != -1 ;
		optionK = flags.indexOf(Strings.get("")) != -1;
		optionC = flags.indexOf(Strings.get("")) != -1;
		optionG = flags.indexOf(Strings.get("")) != -1;
		optionH = flags.indexOf(Strings.get("")) != -1;
		optionD = flags.indexOf(Strings.get("")) != -1;
		optionI = flags.indexOf(Strings.get("")) != -1;
		notifyEnabled = flags.indexOf(Strings.get("")) != -1;
		optionF = flags.indexOf(Strings.get("")) != -1;
		optionE = flags.indexOf(Strings.get("")) != -1;
		optionJ = flags.contains(Strings.get(""));
	}

	public boolean isIntervalElapsed() {
		boolean result = lastTime == -1 || ((System.currentTimeMillis() - lastTime) > intervalSeconds * 1000);
		lastTime = System.currentTimeMillis();
		return result;
	}

	public void notifyIfPending() {
		if (notifyEnabled && text != null && text.length() != 0 && handler != null)
			handler.accept(text);
	}
}
