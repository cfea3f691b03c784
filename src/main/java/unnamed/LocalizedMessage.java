package unnamed;

import java.util.Date;

/**
 * Chat message markup: messages made here, and the marks and font of a message as shown.
 */
public class LocalizedMessage {
    // The marks are hidden texts; an empty mark marks nothing.
    private static final String TAG = Strings.get("");
    private static final String WRAP_START = Strings.get("");
    private static final String WRAP_END = Strings.get("");

    public static NoteMessage create(ServerConnection connection, String text) {
        NoteMessage message = new NoteMessage(connection.getContext());
        message.setContent(text);
        message.setDate(new Date());
        return message;
    }

    /** True if the message starts with a tag word. */
    public static boolean isTagged(NoteMessage entry) {
        return TAG.length() > 0 && entry.getMessage().startsWith(TAG);
    }

    /** True if the message is wrapped in the action marks (3 characters before, 1 after). */
    public static boolean isWrapped(NoteMessage entry) {
        String text = entry.getMessage();
        return WRAP_START.length() > 0 && text.length() > 3 && text.startsWith(WRAP_START) && text.endsWith(WRAP_END);
    }

    /** Shows the text in the message's font and colour, unless it is plain text. */
    public static String wrapWithFont(NoteMessage entry, String text, boolean plainText) {
        if (plainText) {
            return text;
        }
        String color = entry.getColor();
        return "<font face=\"" + entry.getFontName() + "\"" + (color == null ? "" : " color=\"#" + color + "\"") + ">"
                + text + "</font>";
    }
}
