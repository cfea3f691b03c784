package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
	public static final SimpleDateFormat timeFormat = new SimpleDateFormat(
			StringDecoder.decode(""), Locale.US);
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat(
			StringDecoder.decode(""), Locale.US);
	public static final SimpleDateFormat shortFormat = new SimpleDateFormat(
			StringDecoder.decode(""), Locale.US);
	public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
			StringDecoder.decode(""), Locale.US);
	public static final SimpleDateFormat dayFormat = new SimpleDateFormat(
			StringDecoder.decode(""), Locale.US);
	public static final SimpleDateFormat monthFormat = new SimpleDateFormat(
			StringDecoder.decode(""), Locale.US);
	public static final SimpleDateFormat yearFormat = new SimpleDateFormat(
			StringDecoder.decode(""), Locale.US);
	public static final SimpleDateFormat shortTimeFormat = new SimpleDateFormat(
			StringDecoder.decode(""), Locale.US);
	public static final SimpleDateFormat defaultFormat = new SimpleDateFormat(
			StringDecoder.decode(""), Locale.US);
	public static final SimpleDateFormat timestampFormat = new SimpleDateFormat(
			StringDecoder.decode(""), Locale.US);
	public static final SimpleDateFormat longFormat = new SimpleDateFormat(
			StringDecoder.decode(""), Locale.US);
	public static final SimpleDateFormat isoFormat = new SimpleDateFormat(
			StringDecoder.decode(""), Locale.US);

	private static final SimpleDateFormat[] parseFormats;
	static {
		List<SimpleDateFormat> formats = new ArrayList<SimpleDateFormat>();
		formats.add(new SimpleDateFormat(StringDecoder.decode(""), Locale.US));
		formats.add(new SimpleDateFormat(StringDecoder.decode(""), Locale.US));
		formats.add(new SimpleDateFormat(StringDecoder.decode(""), Locale.US));
		formats.add(new SimpleDateFormat(StringDecoder.decode(""), Locale.US));
		formats.add(new SimpleDateFormat(StringDecoder.decode(""), Locale.US));
		for (SimpleDateFormat fmt : formats)
			fmt.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("")));
		parseFormats = formats.toArray(new SimpleDateFormat[0]);
	}

	public static String formatMillis(long millis) {
		return defaultFormat.format(new Date(millis));
	}

	public static long parseToMillis(String millis) {
		try {
			return parseDate(millis).getTime();
		} catch (Exception ex) {
			System.err.println(StringDecoder.decode("") + millis);
			return -1;
		}
	}

	public static Date parseDate(String date) {
		if (date == null)
			throw new NullPointerException(StringDecoder.decode(""));
		if (date.charAt(date.length() - 3) == ':') // remove colon from timezone
			date = date.substring(0, date.length() - 3)
					+ date.substring(date.length() - 2);
		synchronized (parseFormats) {
			for (SimpleDateFormat fmt : parseFormats) {
				try {
					return fmt.parse(date);
				} catch (Exception ex) {
					// try the next format
				}
			}

			new Exception(StringDecoder.decode("") + date
					+ StringDecoder.decode("")).printStackTrace();

			for (SimpleDateFormat fmt : parseFormats) {
				String msg = fmt.toPattern() + " (" + fmt.getTimeZone()
						+ StringDecoder.decode("");
				try {
					msg += fmt.parse(date);
				} catch (Exception ex) {
					msg = fmt.toPattern() + " (" + fmt.getTimeZone()
							+ StringDecoder.decode("") + ex;
				}
				System.err.println("\t" + msg);
			}
		}
		return null;
	}

	public static String nowDate() {
		return formatDate(null);
	}

	public static String formatDate(Date date) {
		if (date == null)
			date = new Date();
		return dateFormat.format(date);
	}

	public static String time() {
		return formatTime(null);
	}

	public static String formatTime(Date date) {
		if (date == null)
			date = new Date();
		return timeFormat.format(date);
	}

	public static String nowDateTime() {
		return formatDateTime(null);
	}

	public static String formatDateTime(Date date) {
		if (date == null)
			date = new Date();
		return dateTimeFormat.format(date);
	}

	public static String nowShortTime() {
		return shortTimeFormat.format(new Date());
	}

	public static String formatDay(Date date) {
		return dayFormat.format(date);
	}

	public static String todayDate() {
		return formatDay(new Date());
	}

	public static String nowTimestamp() {
		return timestampFormat.format(new Date());
	}

	public static String dateTime() {
		return defaultFormat.format(new Date());
	}

	public static String nowUtc() {
		SimpleDateFormat fmt = new SimpleDateFormat(StringDecoder.decode(""));
		fmt.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("")));
		return fmt.format(new Date());
	}

	public static boolean isToday(Date date) {
		Date today = new Date();
		return today.getYear() == date.getYear()
				&& today.getMonth() == date.getMonth()
				&& today.getDate() == date.getDate();
	}

}
