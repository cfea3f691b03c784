package unnamed;

/**
 * Stands where the program's texts were hidden: hands back the text it is given.
 */
public final class akx {
    private akx() {
    }

    public static String aR(String text) {
        return text;
    }
}
