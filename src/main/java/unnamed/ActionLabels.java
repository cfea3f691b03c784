package unnamed;

import java.util.Iterator;

/** tool for handling labels */
public class ActionLabels extends TokenExpander {
	private static final String[][] labelPairs = new String[][] {
			{ StringDecoder.decode(""), StringDecoder.decode("") },
			{ StringDecoder.decode(""), StringDecoder.decode("") },
			{ StringDecoder.decode(""), StringDecoder.decode("") },
			{ StringDecoder.decode(""), StringDecoder.decode("") },
			{ StringDecoder.decode(""), StringDecoder.decode("") },
			{ StringDecoder.decode(""), StringDecoder.decode("") },
			{ StringDecoder.decode(""), StringDecoder.decode("") },
			{ StringDecoder.decode(""), StringDecoder.decode("") },
			{ StringDecoder.decode(""), StringDecoder.decode("") },
			{ StringDecoder.decode(""), StringDecoder.decode("") },
			{ StringDecoder.decode(""), StringDecoder.decode("") },
			{ StringDecoder.decode(""), StringDecoder.decode("") },
			{ StringDecoder.decode(""), StringDecoder.decode("") },
			{ StringDecoder.decode(""), StringDecoder.decode("") },
			{ StringDecoder.decode(""), StringDecoder.decode("") },
			{ StringDecoder.decode(""), StringDecoder.decode("") },
			{ StringDecoder.decode(""), StringDecoder.decode("") },
			{ StringDecoder.decode(""), StringDecoder.decode("") },
			{ StringDecoder.decode(""), StringDecoder.decode("") },
			{ StringDecoder.decode(""), StringDecoder.decode("") },
			{ StringDecoder.decode(""), StringDecoder.decode("") },
			{ StringDecoder.decode(""), StringDecoder.decode("") },
			{ StringDecoder.decode(""), StringDecoder.decode("") }, };

	// ------------------------[ <localizedText> ]----------------------

	/**
	 * returns the localized text for the given raw text
	 * 
	 * @param ref
	 *          context
	 * @param rawText
	 *          text to insert
	 * @return String text
	 */
	public static String getLocalizedText(final Item2 ref, final String rawText) {
		String result;
		final String localized = PropertyHelper.getValue(ref, PropertyKey.LOCALIZED_TEXT);
		final boolean direct = ref.settings().getBoolean(StringDecoder.decode(""));
		if (localized.startsWith(StringDecoder.decode(""))) {
			result = expandTemplate(ref, StringUtils.replace(localized, StringDecoder.decode(""),
					direct ? KeyReplacer.replaceKeysWithDefaults(rawText) : rawText), direct, Formats.DEFAULT);
		} else {
			result = expandTokens(ref, StringUtils.replace(localized, StringDecoder.decode(""), rawText), true);
		}
		return result;
	}

	// ------------------------[ <description> ]------------------------

	/**
	 * gets the description of the given context
	 * 
	 * @param ref
	 *          context
	 * @return String representing the expanded description
	 */
	public static String getDescription(final Item2 ref) {
		return getTextFor(ref, PropertyHelper.getValue(ref, PropertyKey.DESCRIPTION));
	}

	/**
	 * gets text for given expression
	 * 
	 * @param ref
	 *          context
	 * @param expression
	 *          to expand
	 * @return String representing expaned expression
	 */
	public static String getTextFor(final Item2 ref, final String expression) {
		String result;
		if (expression.startsWith(StringDecoder.decode(""))) {
			result = expandTemplate(ref, expression, ref.settings().getBoolean(StringDecoder.decode("")),
					Formats.parse(ref.settings().getProperty(StringDecoder.decode(""))));
		} else {
			result = expandTokens(ref, expression, true);
		}
		return result;
	}

	// ------------------------[ <message> ]----------------------------

	/**
	 * returns the message for the given raw text
	 * 
	 * @param ref
	 *          context
	 * @param rawText
	 *          text to insert
	 * @return String text
	 */
	public static String getMessage(final Item2 ref, final String rawText) {
		String result;
		final String localized = PropertyHelper.getValue(ref, PropertyKey.MESSAGE);
		final boolean direct = ref.settings().getBoolean(StringDecoder.decode(""));
		if (localized.startsWith(StringDecoder.decode(""))) {
			result = expandTemplate(ref, StringUtils.replace(localized, StringDecoder.decode(""),
					direct ? KeyReplacer.replaceKeysWithDefaults(rawText) : rawText), direct, Formats.DEFAULT);
		} else {
			result = expandTokens(ref, StringUtils.replace(localized, StringDecoder.decode(""), rawText), true);
		}
		return result;
	}

	// ------------------------[ <title> ]------------------------------

	/**
	 * gets string representing the title of the given context
	 * 
	 * @param ref
	 *          context
	 * @return the expanded title
	 */
	public static String getTitle(final Item2 ref) {
		return getTitleFor(ref, PropertyHelper.getValue(ref, PropertyKey.TITLE));
	}

	/**
	 * gets text for given expression
	 * 
	 * @param ref
	 *          context
	 * @param expression
	 *          to expand
	 * @return String representing expanded expression
	 */
	public static String getTitleFor(final Item2 ref, final String expression) {
		String result;
		if (expression.startsWith(StringDecoder.decode(""))) {
			final String pattern = expression;
			result = expandTemplate(ref, pattern, true, Formats.DEFAULT);
		} else {
			result = expandTokens(ref, expression, true);
		}
		return result;
	}

	// ------------------------[ <tooltip> ]----------------------------

	/**
	 * gets string representing the tooltip of the given context
	 * 
	 * @param ref
	 *          context
	 * @return the formatted tooltip
	 */
	public static String getTooltip(final Item2 ref) {
		final String expression = PropertyHelper.getValue(ref, PropertyKey.TOOLTIP);
		return formatText(ref, MarkupText.stripAll(expression));
	}

	// ------------------------[ <path> ]-------------------------------

	public static String getPath(final Item2 ref) {
		return getPathOrName(ref, true);
	}

	/**
	 * returns the escaped file name with keys replaced, or the escaped user
	 * text
	 * 
	 * @param ref
	 *          context
	 * @param addPath
	 *          <code>true</code> for the file name, <code>false</code> for the
	 *          user text
	 * @return String which can be used in title and status text
	 */
	public static String getPathOrName(final Item2 ref, final boolean addPath) {
		String result;
		if (addPath) {
			result = MarkupText.replaceTopLevelSpaces(Encoder.encode(
					KeyReplacer.replaceKeys(HtmlUtil.escapeXml(getFileName(ref)), ref.isDirect(), true), false));
		} else {
			result = HtmlUtil.escapeXml(ref.getUserText());
		}
		return result;
	}

	public static String getFileName(final Item2 ref) {
		final String expression = PropertyHelper.getValue(ref, PropertyKey.FILE_NAME);
		return expandTokens(ref, expression, false);
	}

	public static String getHelpText(final Item2 ref) {
		final String expression = PropertyHelper.getValue(ref, PropertyKey.HELP_TEXT);
		return formatText(ref, expression);
	}

	public static String formatText(final Item2 ref, final String expression) {
		final boolean direct = ref.settings().getBoolean(StringDecoder.decode(""))
				&& (!ref.settings().getBoolean(StringDecoder.decode("")) || ref.isDirect());
		final String s = StringUtils.replace(expression, "\n ", "\n");
		return expandTemplate(ref, s, direct, Formats.parse(ref.settings().getProperty(StringDecoder.decode(""))));
	}

	// ------------------------[ keys ]------------------------

	/**
	 * joins the tooltips of all contexts in the list
	 * 
	 * @param list
	 *          context collection
	 * @return String with the tooltips separated by commas
	 */
	public static String joinNames(final ContactList list) {
		final StringBuffer result = new StringBuffer();
		for (final Iterator it = list.iterator(); it.hasNext();) {
			final Item2 ico = (Item2) it.next();
			if (result.length() != 0) {
				result.append(", ");
			}
			result.append(getTooltip(ico));
		}
		return result.toString();
	}

	public static String[][] getLabelTable(final PropertyKey label) {
		return labelPairs;
	}
}

// ActionLabels
