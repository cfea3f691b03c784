package unnamed;

/** Units of a time span, with their length in milliseconds. */
enum TimeUnitSize {
	MINUTE(60 * 1000L), HOUR(60 * 60 * 1000L), DAY(24 * 60 * 60 * 1000L), YEAR(365 * 24 * 60 * 60 * 1000L);

	final long millis;

	TimeUnitSize(long millis) {
		this.millis = millis;
	}
}
