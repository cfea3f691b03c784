/*
 * Replaces each marked tag in the text with its trimmed inner value, shortened to the tag's length
 * attribute when it is longer.
 */
package unnamed;

public class TagProcessor {

	public static String processTags(String text) {
		// Returns the text unchanged when the marker is empty or does not occur.
		if (Strings.decode("").length() == 0 || text.indexOf(Strings.decode("")) == -1) return text;
		String result = text;
		try {
			int tsStart = 0;
			String rt = text;
			int tsIndex;
			while ((tsIndex = rt.indexOf(Strings.decode(""), tsStart)) != -1) {
				// The reader sees only the opening tag, up to its '>', plus a decoded suffix.
				XmlReader reader = new XmlReader(rt.substring(tsIndex, rt.indexOf(">", tsIndex)) + Strings.decode(""));
				while (!reader.isStartTagNamed(Strings.decode("")) && reader.notEndDocument()) reader.next();
				String strValue = StringUtils.trimWhitespace(rt.substring(rt.indexOf(">", tsIndex) + 1,
						rt.indexOf(Strings.decode(""), tsIndex)));
				int lenValue = reader.getIntAttribute(Strings.decode(""));
				// With length 5 and value "abcdefgh", the plain branch gives "abcde" plus the
				// ellipsis; the two named types use their own truncation helpers instead.
				if (strValue.length() > lenValue) {
					String typeValue = reader.getAttribute(Strings.decode(""));
					String ellipsis = reader.getAttribute(Strings.decode(""));
					if (ellipsis == null) ellipsis = "";
					if (StringUtils.equalsIgnoreCaseNullSafe(typeValue, Strings.decode(""))) {
						strValue = Encoder.truncate(strValue, lenValue, ellipsis);
					} else if (StringUtils.equalsIgnoreCaseNullSafe(typeValue, Strings.decode(""))) {
						strValue = MarkupText.truncateMarkup(strValue, lenValue, ellipsis);
					} else {
						strValue = strValue.substring(0, lenValue) + ellipsis;
					}
				}
				// Removes everything from the tag start to 12 characters past the start of the
				// closing marker.
				rt = rt.substring(0, tsIndex) + strValue
						+ rt.substring(rt.indexOf(Strings.decode(""), tsIndex) + 12);
				// The search resumes one character after the tag start, so the inserted value is
				// scanned again from its second character.
				tsStart = tsIndex + 1;
			}
			result = rt;
		} catch (Exception e) {
			// Any failure discards every replacement, and the original text is returned.
			System.err.println(Strings.decode(""));
			e.printStackTrace();
			System.err.println(Strings.decode("") + text);
			System.err.println("");
		}
		return result;
	}
}
