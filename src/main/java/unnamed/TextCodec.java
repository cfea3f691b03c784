package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Names content by its digest (SHA-1, in hex). */
public class TextCodec {
    public static String toString(byte[] data) {
        try {
            return HexFormat.encodeHex(MessageDigest.getInstance("SHA-1").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
