package unnamed;

public class ConfigException extends Exception {

    public ConfigException(String key) {
        super(ErrorTexts.get(key));
    }
}
