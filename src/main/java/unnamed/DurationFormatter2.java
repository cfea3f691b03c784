package unnamed;

public class DurationFormatter2 {

	public static String format(long ms) {
		if (ms < TimeUnitSize.MINUTE.millis) {
			return formatUnit(Strings.get(""), 1);
		}
		if (ms < TimeUnitSize.HOUR.millis) {
			long minutes = ms / TimeUnitSize.MINUTE.millis;
			return formatUnit(Strings.get(""), minutes);
		}

		if (ms < TimeUnitSize.DAY.millis) {
			long hours = ms / TimeUnitSize.HOUR.millis;
			return formatUnit(Strings.get(""), hours);
		}

		if (ms < TimeUnitSize.YEAR.millis) {
			long days = ms / TimeUnitSize.DAY.millis;
			return formatUnit(Strings.get(""), days);
		}

		long years = ms / TimeUnitSize.YEAR.millis;
		return formatUnit(Strings.get(""), years);
	}

	private static String formatUnit(String unit_of_time, long span) {
		if (span == 1) {
			// nimm die einzahl, span ist 1
			return Messages2.formatLong(unit_of_time + Strings.get(""), span);
		} else {
			return Messages2.formatLong(unit_of_time + Strings.get(""), span);
		}
	}

}
