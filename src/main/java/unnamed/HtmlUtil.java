/*
 * Converts text between plain and escaped forms through chains of literal string replacements, and
 * tells whether a position lies inside an entity reference. escapeHtml and unescapeEntities put
 * literal characters in place of tokens, while escapeWith and its wrappers replace ampersands,
 * angle brackets and, optionally, spaces or a third token.
 */
package unnamed;

public class HtmlUtil {

	public static String escapeHtml(String str) {
		if (str == null) {
			return null;
		}
		// The replacements run in this order, and each later one also sees characters produced by
		// earlier ones, such as the "&" from the fifth.
		String result = str;
		result = StringUtils.replace(result, Strings.decode(""), "  ");
		result = StringUtils.replace(result, Strings.decode(""), " ");
		result = StringUtils.replace(result, Strings.decode(""), "<");
		result = StringUtils.replace(result, Strings.decode(""), ">");
		result = StringUtils.replace(result, Strings.decode(""), "&");
		result = StringUtils.replace(result, Strings.decode(""), "\"");
		result = StringUtils.replace(result, Strings.decode(""), "'");
		return result;
	}

	/**
	 * Replaces two-digit character codes, decimal or hexadecimal after 'x',
	 * that end with ';' by the corresponding char
	 */
	public static String unescapeEntities(String str) {
		if (str == null) {
			return null;
		}
		String result = str;
		int start = 0;
		int ampIndex;
		// start only moves forward when nothing was replaced, so text that was just rebuilt is
		// searched again from the same point.
		while (start < result.length() && (ampIndex = result.indexOf(Strings.decode(""), start)) != -1) {
			try {
				// Decimal form: two digits at marker+2 and marker+3, then ';' at marker+4. For
				// example, the digits "65" become 'A', and five characters collapse into one.
				if (result.length() >= ampIndex + 5
						&& result.charAt(ampIndex + 4) == ';') {
					int value = Integer.parseInt(
							result.substring(
									ampIndex + 2, ampIndex + 4)
									);
					result = result.substring(0, ampIndex) +
							((char) value) +
							result.substring(ampIndex + 5);
					continue;
				} else if (result.length() >= ampIndex + 6
						&& result.charAt(ampIndex + 2) == 'x' 
						&& result.charAt(ampIndex + 5) == ';') {
					// Hex form: 'x' at marker+2, two hex digits, then ';' at marker+5. For
					// example, "41" becomes 'A', and six characters collapse into one.
					int value = Integer.parseInt(
							result.substring(
									ampIndex + 3, ampIndex + 5),
									16);
					result = result.substring(0, ampIndex) +
					((char) value) +
					result.substring(ampIndex + 6);
					continue;
				}
			} catch (NumberFormatException e) {
			}
			// This is reached on an unmatched shape or a NumberFormatException, and skipping ahead
			// leaves this occurrence as it was.
			start = ampIndex + 2;
		}
		return result;
	}

	static String escapeWith(String str, boolean qq, boolean lt) {
		if (str == null) {
			return "";
		}
		// Ampersands are replaced first, so the entities added by the later steps are not escaped
		// a second time.
		String result = StringUtils.replace(str, "&", Strings.decode(""));
		if (!lt && !Strings.decode("").isEmpty()) { // a space's hidden entity: keep the space
			result = StringUtils.replace(result, " ", Strings.decode(""));
			result = StringUtils.replace(result, Strings.decode(""), Strings.decode(""));
		}
		// With qq set, a third decoded token is replaced as well; without it, only the angle
		// brackets are.
		if (qq) {
			result = StringUtils.replace(result, "<", Strings.decode(""));
			result = StringUtils.replace(result, ">", Strings.decode(""));
			result = StringUtils.replace(result, Strings.decode(""), Strings.decode(""));
		} else {
			result = StringUtils.replace(result, "<", Strings.decode(""));
			result = StringUtils.replace(result, ">", Strings.decode(""));
		}
		return result;
	}

	public static String escapeText(String text, boolean tabTabTab) {
		return escapeWith(text, false, tabTabTab);
	}

	public static String escapeXml(String text) {
		return escapeText(text, false);
	}

	public static String stripTabs(String s) {
		return StringUtils.replace(s, "\t", Strings.decode(""));
	}

	public static boolean isInsideEntity(String text, int pos) {
		int pos0 = 0;
		int amp;
		// A match needs one of four decoded prefixes at an '&', with pos after it and no later
		// than the next ';'. With '&' at 1 and ';' at 5, positions 2 to 5 match but 1 and 6 do
		// not. With no ';' after it, indexOf gives -1, so no non-negative pos matches.
		while ((amp = text.indexOf("&", pos0)) != -1) {
			if ((text.startsWith(Strings.decode(""), amp) ||
					text.startsWith(Strings.decode(""), amp) ||
					text.startsWith(Strings.decode(""), amp) ||
					text.startsWith(Strings.decode(""), amp)) && pos > amp && 
					pos <= text.indexOf(";", amp)) {
				return true;
			}
			pos0 = amp + 1;
		}
		return false;
	}
}
