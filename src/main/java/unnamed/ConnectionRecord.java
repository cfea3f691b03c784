package unnamed;

/**
 * A style the user wrote, kept in the configuration file (the loaded styles are not).
 */
public class ConnectionRecord extends PlaceholderComponent {
}
