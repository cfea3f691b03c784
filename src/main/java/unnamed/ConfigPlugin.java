package unnamed;

/**
 * The configuration's listener in the plugin registry.
 */
public class ConfigPlugin {
}
