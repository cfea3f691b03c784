package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Words of a text (runs between white space and markup brackets) and escaping of tags. */
public class TagUtils {
	/** The text with &amp;, &lt; and &gt; written as entities, so that it shows as typed. */
	public static String escapeTags(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/** The words of the text. */
	public static String[] splitTokens(String text) {
		List tokens = new ArrayList();
		for (int i = 0; i < text.length(); i = findTokenEnd(text, i) + 1) {
			int end = findTokenEnd(text, i);
			if (end > i)
				tokens.add(text.substring(i, end));
		}
		return (String[]) tokens.toArray(new String[0]);
	}

	/** The index where the word around index starts. */
	public static int findTokenStart(String text, int index) {
		int start = index;
		while (start > 0 && !isBreak(text.charAt(start - 1)))
			start--;
		return start;
	}

	/** The index just after the word around index. */
	public static int findTokenEnd(String text, int index) {
		int end = index;
		while (end < text.length() && !isBreak(text.charAt(end)))
			end++;
		return end;
	}

	private static boolean isBreak(char c) {
		return Character.isWhitespace(c) || c == '<' || c == '>' || c == '"';
	}
}
