package unnamed;

/**
 * Passes configuration texts through; {@link #decode} stands where a hidden text was and hands it back.
 */
public interface StringCodec {
    String passThroughText(String name);

    String passThroughValue(String value);

    static String decode(String text) {
        return text;
    }
}
