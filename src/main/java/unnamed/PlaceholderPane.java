/*
 * A VersionInfoPage subclass that adds nothing beyond a public no-argument constructor.
 */
package unnamed;

public class PlaceholderPane extends VersionInfoPage {
    public PlaceholderPane() {
    }
}
