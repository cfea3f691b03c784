package unnamed;

/**
 * Stands where the program's texts were hidden: each method hands back the text it is given.
 */
public final class Strings {
    private Strings() {
    }

    public static String decode(String text) {
        return text;
    }

    public static String get(String text) {
        return text;
    }

    public static String text(String text) {
        return text;
    }

    public static String decrypt(String text) {
        return text;
    }
}
