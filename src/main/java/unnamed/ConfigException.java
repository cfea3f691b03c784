/*
 * Checked exception whose message is the Messages2 text looked up by key.
 */
package unnamed;

public class ConfigException extends Exception {

    public ConfigException(String key) {
        super(Messages2.getText(key));
    }
}
