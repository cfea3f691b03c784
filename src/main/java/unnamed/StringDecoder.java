package unnamed;

/**
 * Stands where the program's texts were hidden: hands back the text it is given.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
