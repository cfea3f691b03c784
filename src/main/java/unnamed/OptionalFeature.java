package unnamed;

public class OptionalFeature {
    private static ConnectionMatcher support;

    public static boolean isSupported() {
        return support != null;
    }

    public static void init() {
        if (ConfigStore.getBoolean(Strings.get(""), true)) {
            try {
                support = new PortMapper();
                ConnectionMatchers.register(support);
            } catch (Throwable nsdex) {
                nsdex.printStackTrace();
            }
            Log2.print(Strings.get("") + isSupported());
        } else {
            Log2.print(Strings.get(""));
        }
    }
}
