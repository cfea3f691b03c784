package unnamed;

import javax.swing.JPanel;

/** A page of the version information view. */
public class VersionInfoPage extends JPanel {
}
