package unnamed;

import java.nio.charset.StandardCharsets;

/** Texts as the peers' UTF-16 (little-endian) bytes. */
public class Utf16Strings {
    public static byte[] getBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_16LE);
    }
}
