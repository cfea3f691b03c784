// Small replacement for otr4j's MessageUtils (not served by any registry): tells the
// kind of an Off-the-Record message from its text, after the OTR protocol's forms.
package net.java.otr4j.message;

import java.util.Base64;

public class MessageUtils {
    public static final int MESSAGE_ERROR = 0xff;
    public static final int MESSAGE_QUERY = 0x100;
    public static final int MESSAGE_TAGGED_PLAINTEXT = 0x101;
    public static final int MESSAGE_PLAINTEXT = 0x102;

    private static final String TAG_BASE = " \t  \t\t\t\t \t \t \t  ";

    /** The message's kind: one of the constants above, or for an encoded message
     * ("?OTR:" base64 ".") the type byte that follows its protocol version; -1 if unreadable. */
    public static int getMessageType(String text) {
        if (text == null) {
            return MESSAGE_PLAINTEXT;
        }
        if (text.contains("?OTR Error:")) {
            return MESSAGE_ERROR;
        }
        if (text.contains("?OTR?") || text.contains("?OTRv")) {
            return MESSAGE_QUERY;
        }
        int start = text.indexOf("?OTR:");
        if (start >= 0) {
            try {
                return Base64.getDecoder().decode(text.substring(start + 5, start + 9))[2] & 0xff;
            } catch (RuntimeException e) { // too short, or not base64
                return -1;
            }
        }
        return text.contains(TAG_BASE) ? MESSAGE_TAGGED_PLAINTEXT : MESSAGE_PLAINTEXT;
    }
}
