package unnamed;

/** Writes a value with marks into a template: as escaped HTML with the marks as tags, or as plain text. */
public class TextFormatter {
	public static String format(String value, Formats format, boolean html) {
		if (value == null)
			return "";
		return html ? Encoder.encode(HtmlUtil.escapeXml(value), format, false) : Encoder.encode(value, format, true);
	}
}
