package unnamed;

import java.awt.Color;

/**
 * Chat text markup: the Token marks, the colour numbers after Token.COLOR ("4", "4,1",
 * "#rrggbb" or "(rrr,ggg,bbb)"), and their HTML form.
 */
public class Encoder {
	/** The 16 numbered chat colours; also the test frames' gradients. */
	public static final Color[] gradientColors = { Color.white, Color.black, new Color(0, 0, 127),
			new Color(0, 147, 0), Color.red, new Color(127, 0, 0), new Color(156, 0, 156),
			new Color(252, 127, 0), Color.yellow, new Color(0, 252, 0), new Color(0, 147, 147),
			Color.cyan, new Color(0, 0, 252), Color.magenta, Color.gray, Color.lightGray };

	/** No further mark in the text. */
	private static final int NONE = 32767;

	public static int indexOf(String text, Token token, int from) {
		return text.indexOf(token.text, from);
	}

	/** The index of the next mark from the given one, or 32767 if there is none. */
	public static int nextTokenIndex(String text, int from) {
		int next = NONE;
		for (Token token : Token.values()) {
			int index = indexOf(text, token, from);
			if (index != -1 && index < next)
				next = index;
		}
		return next;
	}

	public static Color paletteColor(int number) {
		return gradientColors[Math.abs(number) % gradientColors.length];
	}

	public static String toColorCode(Color color) {
		return Token.COLOR.text
				+ String.format("(%03d,%03d,%03d)", color.getRed(), color.getGreen(), color.getBlue());
	}

	public static String encode(String text, boolean plain) {
		return encode(text, Formats.DEFAULT, plain);
	}

	/** The text with its marks as HTML tags, or (plain) with the marks left out. */
	public static String encode(String text, Formats format, boolean plain) {
		StringBuilder out = new StringBuilder();
		boolean[] open = new boolean[Token.values().length];
		int i = 0;
		while (i < text.length()) {
			Token token = tokenAt(text, i);
			if (token == null) {
				out.append(text.charAt(i++));
				continue;
			}
			i += token.text.length();
			if (token == Token.COLOR) {
				int end = colorEnd(text, i);
				Color color = parseColor(text.substring(i, end));
				i = end;
				if (!plain)
					setTag(out, open, token, color != null, color == null ? "" : " color=\"#"
							+ ColorUtils.toHexString(color) + "\"");
			} else if (token == Token.RESET) {
				if (!plain)
					closeAll(out, open);
			} else if (!plain)
				setTag(out, open, token, !open[token.ordinal()], "");
		}
		if (!plain)
			closeAll(out, open);
		return out.toString();
	}

	private static void closeAll(StringBuilder out, boolean[] open) {
		Token[] tokens = Token.values();
		for (int t = tokens.length - 1; t >= 0; t--)
			setTag(out, open, tokens[t], false, "");
	}

	/** At most length visible characters of the text (marks do not count), then the ellipsis. */
	public static String truncate(String text, int length, String ellipsis) {
		int visible = 0;
		int i = 0;
		while (i < text.length()) {
			Token token = tokenAt(text, i);
			if (token != null) {
				i += token.text.length();
				if (token == Token.COLOR)
					i = colorEnd(text, i);
			} else if (visible++ < length)
				i++;
			else
				return text.substring(0, i) + ellipsis;
		}
		return text;
	}

	private static Token tokenAt(String text, int index) {
		for (Token token : Token.values())
			if (text.startsWith(token.text, index))
				return token;
		return null;
	}

	/** Opens or closes the tag of a mark; a colour is closed before it is set again. */
	private static void setTag(StringBuilder out, boolean[] open, Token token, boolean on, String attributes) {
		String tag = token == Token.BOLD ? "b" : token == Token.ITALIC ? "i" : token == Token.UNDERLINE ? "u"
				: token == Token.STRIKETHROUGH ? "s" : token == Token.COLOR ? "font" : null;
		if (tag == null)
			return;
		if (open[token.ordinal()] && (!on || token == Token.COLOR)) {
			out.append("</").append(tag).append('>');
			open[token.ordinal()] = false;
		}
		if (on) {
			out.append('<').append(tag).append(attributes).append('>');
			open[token.ordinal()] = true;
		}
	}

	/** The end of the colour argument that starts at index. */
	private static int colorEnd(String text, int index) {
		if (text.startsWith("(", index) && text.length() >= index + 13 && text.charAt(index + 12) == ')')
			return index + 13;
		if (text.startsWith("#", index) && text.length() >= index + 7)
			return index + 7;
		int end = digitsEnd(text, index);
		if (end > index && text.startsWith(",", end) && digitsEnd(text, end + 1) > end + 1)
			end = digitsEnd(text, end + 1);
		return end;
	}

	private static int digitsEnd(String text, int index) {
		int end = index;
		while (end < text.length() && end < index + 2 && Character.isDigit(text.charAt(end)))
			end++;
		return end;
	}

	/** The foreground colour of a colour argument, or null for none. */
	private static Color parseColor(String argument) {
		try {
			if (argument.startsWith("("))
				return new Color(Integer.parseInt(argument.substring(1, 4)), Integer.parseInt(argument.substring(5, 8)),
						Integer.parseInt(argument.substring(9, 12)));
			if (argument.startsWith("#"))
				return ColorUtils.parseHexColor(argument.substring(1));
			int comma = argument.indexOf(',');
			return argument.length() == 0 ? null
					: paletteColor(Integer.parseInt(comma == -1 ? argument : argument.substring(0, comma)));
		} catch (RuntimeException e) {
			return null;
		}
	}
}
