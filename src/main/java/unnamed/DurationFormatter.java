package unnamed;

/** Writes durations as a clock ("1:02:03", "2:03") or as units ("1d 2h"). */
public class DurationFormatter {
	private static final long[] UNIT_MILLIS = { 86400000L, 3600000L, 60000L, 1000L };
	private static final String[] UNIT_NAMES = { "d", "h", "m", "s" };

	/** Milliseconds as [-][h:]mm:ss; hours only when there are any. */
	public static String format(long millis) {
		String sign = millis < 0 ? "-" : "";
		long seconds = Math.abs(millis) / 1000;
		long hours = seconds / 3600;
		String clock = String.format("%02d:%02d", seconds / 60 % 60, seconds % 60);
		return sign + (hours > 0 ? hours + ":" + clock : clock);
	}

	/** Milliseconds as at most the given number of units, largest first ("3h 25m"). */
	public static String format(long millis, int units) {
		StringBuilder result = new StringBuilder();
		long rest = Math.abs(millis);
		for (int i = 0; i < UNIT_MILLIS.length && units > 0; i++) {
			long count = rest / UNIT_MILLIS[i];
			rest %= UNIT_MILLIS[i];
			if (count == 0 && result.length() == 0 && i < UNIT_MILLIS.length - 1)
				continue;
			if (result.length() != 0)
				result.append(' ');
			result.append(count).append(UNIT_NAMES[i]);
			units--;
		}
		return (millis < 0 ? "-" : "") + result;
	}

	public static String formatSeconds(long seconds) {
		return format(seconds * 1000);
	}
}
