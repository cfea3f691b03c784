/*
 * Expands placeholder tokens in text with values from an item and, for messages, from a note
 * message. Each step looks its token up through Strings.get and replaces every occurrence with an
 * item value, in a fixed order. Because each replacement works on the whole text, a value inserted
 * early can itself be expanded by a later step. expandTemplate also formats values through
 * TextFormatter, handles bracketed size arguments and random numbers, escapes some values as XML
 * through replaceToken, and falls back to a fixed string on any error. expandTokens and
 * expandTemplate finish with TagProcessor.processTags.
 */
package unnamed;

public class TokenExpander {

  public static String expandTokens(Item2 s, String text, boolean encodeResults) {
    if (text == null)
      return "";
    if (text.contains(Strings.get("")))
      text = StringUtils.replace(text, Strings.get(""), s.getLabel());
    if (text.contains(Strings.get("")))
      text = StringUtils.replace(text, Strings.get(""), s.getProperty(Strings.get(""), ""));
    if (text.contains(Strings.get("")))
      text = StringUtils.replace(text, Strings.get(""), s.getDescription());
    if (text.contains(Strings.get("")))
      text = StringUtils.replace(text, Strings.get(""), s.getFullName(false));
    if (text.contains(Strings.get("")))
      text = StringUtils.replace(text, Strings.get(""), s.getAlias());
    if (text.contains(Strings.get("")))
      text = StringUtils.replace(text, Strings.get(""), s.getDisplayName());
    if (text.contains(Strings.get("")))
      text = StringUtils.replace(text, Strings.get(""), s.getSummary());
    // Encoding runs after substitution, so the inserted item values are encoded along with the
    // template.
    if (encodeResults)
      text = Encoder.encode(text, false);
    return TagProcessor.processTags(text);
  }

  public static String expandMessageTokens(Item2 item, String text, NoteMessage message) {
    String result = text;
    result = StringUtils.replace(result, Strings.get(""), DateUtils.formatDay(message.getDate()));
    result = StringUtils.replace(result, Strings.get(""), DateUtils.formatTime(message.getDate()));
    result = StringUtils.replace(result, Strings.get(""), item.getLabel());
    // A message without a raw header uses the item's display name.
    result = StringUtils.replace(result, Strings.get(""),
        message.getRawHeader() != null ? message.getRawHeader() : item.getDisplayName());
    result = StringUtils.replace(result, Strings.get(""), item.getDisplayName());
    result = StringUtils.replace(result, Strings.get(""), item.getFullName(false));
    result = StringUtils.replace(result, Strings.get(""), item.getAlias());
    result = StringUtils.replace(result, Strings.get(""), item.getLocation());
    result = StringUtils.replace(result, Strings.get(""), message.getMessage());
    // The information lookup runs only when its token is present; a missing value becomes a
    // localized default text.
    if (result.contains(Strings.get(""))) {
      String information = message.getInformation();
      if (information == null) {
        information = Strings.get("");
      }
      result = StringUtils.replace(result, Strings.get(""), information);
    }
    return result;
  }

  public static String expandTemplate(Item2 s, String text, boolean html, Formats formats) {
    if (text == null)
      return "";
    try {
      // Top-level spaces are rewritten first, before any item value is inserted.
      text = MarkupText.replaceTopLevelSpaces(text);
      if (text.indexOf(Strings.get("")) != -1)
        text = StringUtils.replace(text, Strings.get(""), s.getLabel());
      if (text.indexOf(Strings.get("")) != -1)
        text = StringUtils.replace(text, Strings.get(""), TextFormatter.format(s.getLocation(), formats, html));
      if (text.indexOf(Strings.get("")) != -1)
        text = StringUtils.replace(text, Strings.get(""),
            TextFormatter.format(ActionLabels.getFileName(s), formats, html));
      // This token is dropped without replacement.
      if (text.indexOf(Strings.get("")) != -1)
        text = StringUtils.removeAll(text, Strings.get(""));
      if (text.indexOf(Strings.get("")) != -1)
        text = StringUtils.replace(text, Strings.get(""), TextFormatter.format(s.getAlias(), formats, html));
      // The length check keeps an empty token from looping forever. Each pass reads an optional
      // "[n]" right after the first occurrence. With "[40]", the tag is built with 40 for both
      // sizes, and the token plus "[40]" is replaced everywhere. Without a numeric argument, the
      // bare token gets the default 25 and any bracket text stays.
      while (Strings.get("").length() > 0 && text.indexOf(Strings.get("")) != -1) {
        int bytes = 25;
        String token = Strings.get("");
        String tmp = text.substring(text.indexOf(token) + token.length());
        if (tmp.startsWith("[") && tmp.indexOf("]") != -1) {
          String arg = tmp.substring(1, tmp.indexOf("]"));
          try {
            bytes = Integer.parseInt(arg);
            token = token + "[" + bytes + "]";
          } catch (Exception ignore) {
          }
        }
        text = StringUtils.replace(text, token, MarkupText.buildTag(s.getPath(), bytes, bytes));
      }
      if (text.indexOf(Strings.get("")) != -1)
        text = StringUtils.replace(text, Strings.get(""), FileUrlUtils.normalizePath(s.getPath()));
      if (text.indexOf(Strings.get("")) != -1)
        text = StringUtils.replace(text, Strings.get(""),
            s.getProperty(Strings.get("")));
      if (text.indexOf(Strings.get("")) != -1) {
        int min = TimeProperties.getElapsed(s, Strings.get(""));
        // getElapsed returns -1 when there is no value, and then a fixed replacement text is used
        // instead of a number.
        if (min != -1) {
          text = StringUtils.replaceWithLong(text, Strings.get(""), min);
        } else {
          text = StringUtils.replace(text, Strings.get(""), Strings.get(""));
        }
      }
      while (Strings.get("").length() > 0 && text.indexOf(Strings.get("")) != -1) {
        // Both bounds default to -1 when no argument follows. "[32, 64]" gives min 32 and max 64
        // after trimming, and "[48]" sets both to 48. The token grows by the argument exactly as
        // written, so the bracket text is removed with it.
        int min = -1, max = -1;
        String token = Strings.get("");
        String tmp = text.substring(text.indexOf(token) + token.length());
        if (tmp.startsWith("[") && tmp.indexOf("]") != -1) {
          int index = tmp.indexOf("]");
          String arg = tmp.substring(1, index);
          try {
            if (arg.indexOf(",") != -1) {
              min = Integer.parseInt(arg.substring(0, arg.indexOf(",")).trim());
              max = Integer.parseInt(arg.substring(arg.indexOf(",") + 1).trim());
            } else {
              min = max = Integer.parseInt(arg);
            }
            token = token + "[" + arg + "]";
          } catch (Exception ignore) {
          }
        }
        text = StringUtils.replace(text, token, MarkupText.buildTag(ImageLoader.getLocationFor(s),
            min, max));
      }
      try {
        // The bound is the number between a fixed offset after the token and the next "%". The
        // token, the number and the "%" are replaced by RandomValues.randomInt of that number,
        // e.g. a number of 6 gives randomInt(6). A missing "%" or a non-number ends the loop
        // through the catch, leaving later occurrences unexpanded.
        while (text.indexOf(Strings.get("")) != -1) {
          int index = text.indexOf(Strings.get("")) + 8;
          String substr = text.substring(index, text.indexOf("%", index));
          int max = Integer.parseInt(substr);
          text = StringUtils.replaceWithLong(text, Strings.get("") + substr + "%",
              RandomValues.randomInt(max));
        }
      } catch (Exception ignore) {
      }
      if (text.indexOf(Strings.get("")) != -1)
        text = StringUtils.replace(text, Strings.get(""), s.getStatusText());
      if (text.indexOf(Strings.get("")) != -1)
        text = StringUtils.replace(text, Strings.get(""),
            TextFormatter.format(s.getDisplayName(), formats, html));
      if (text.indexOf(Strings.get("")) != -1)
        text = StringUtils.replace(
            text,
            Strings.get(""),
            s.containsProperty(Strings.get("")) ? Strings.get("")
                : Strings.get(""));
      if (text.indexOf(Strings.get("")) != -1)
        text = StringUtils.replace(text, Strings.get(""), TextFormatter.format(s.getDescription(), formats, html));
      if (text.indexOf(Strings.get("")) != -1) {
        String subject = s.getProperty(Strings.get(""), "");
        if (ConfigStore.getBoolean(Strings.get(""))
            && subject.indexOf(" - ") != -1) {
          String name = subject.substring(0, subject.indexOf(" - "));
          String filePart = subject.substring(subject.indexOf(" - ") + 3);
          subject = filePart + " - " + name;
        }
        text = replaceToken(text, Strings.get(""), subject);
      }
      if (text.indexOf(Strings.get("")) != -1)
        if (!s.containsProperty(Strings.get(""))) {
          text = StringUtils.replace(text, Strings.get(""), Strings.get(""));
        } else {
          text = StringUtils.replace(
              text,
              Strings.get(""),
              Strings.get("")
                  + TimeProperties.getElapsedText(s, Strings.get("")) + ")");
        }
      if (text.indexOf(Strings.get("")) != -1)
        text = StringUtils.replace(text, Strings.get(""), TextFormatter.format(s.getFullName(true), formats, html));
      if (text.indexOf(Strings.get("")) != -1)
        text = replaceToken(text, Strings.get(""), s.getSummary());
      if (text.indexOf(Strings.get("")) != -1)
        text = replaceToken(text, Strings.get(""), s.getSource().getProfileName());
      if (text.indexOf(Strings.get("")) != -1)
        text = replaceToken(text, Strings.get(""), FeatureUtils.describe(s));
      if (text.indexOf(Strings.get("")) != -1)
        text = replaceToken(text, Strings.get(""), s.isComplete() ? TimeProperties.getElapsedText(s,
            Strings.get("")) : Messages2.getText(Strings.get("")));
      if (text.indexOf(Strings.get("")) != -1) {
        // Compares two long properties to decide which elapsed property is shown, with a localized
        // default when that property has no value.
        boolean finished = s.getLong(Strings.get("")) > s
            .getLong(Strings.get(""));
        text = replaceToken(
            text,
            Strings.get(""),
            TimeProperties.getElapsedTextOrDefault(s, finished ? Strings.get("")
                : Strings.get(""), Messages2.getText(Strings.get(""))));
      }
      if (text.indexOf(Strings.get("")) != -1)
        text = replaceToken(text, Strings.get(""), s.getSizeText());
      if (text.indexOf(Strings.get("")) != -1)
        text = replaceToken(text, Strings.get(""), FeatureUtils.listFeatures(s));
      if (text.indexOf(Strings.get("")) != -1)
        text = replaceToken(
            text,
            Strings.get(""),
            s.containsProperty(Strings.get("")) ? s.getExtraInfo()
                : Messages2.getText(Strings.get("")));
      // Every "; " in the result is collapsed to ";", including inside inserted values.
      text = StringUtils.replace(text, "; ", ";");
      text = TagProcessor.processTags(text);
      return text;
    } catch (Throwable e) {
      System.err.println(Strings.get("") + s + ":");
      System.err.println(Strings.get("") + text);
      System.err.println(Strings.get(""));
      e.printStackTrace();
      return Strings.get("");
    }
  }

  private static String replaceToken(String text, String token, String value) {
    // Escaping XML special characters in the value makes characters such as < and & in item data
    // show as text instead of being read as markup.
    return StringUtils.replace(text, token, HtmlUtil.escapeXml(value));
  }

}
