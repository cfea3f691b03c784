package unnamed;

/** Writes byte counts with a binary unit: "512 B", "1.5 KB", "3.2 MB". */
public class ByteSizeFormatter {
	private static final String[] UNITS = { "B", "KB", "MB", "GB", "TB" };

	public static String format(long bytes) {
		double value = bytes;
		int unit = 0;
		while (Math.abs(value) >= 1024 && unit < UNITS.length - 1) {
			value /= 1024;
			unit++;
		}
		return unit == 0 ? bytes + " B" : String.format("%.1f %s", value, UNITS[unit]);
	}
}
