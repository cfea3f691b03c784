package unnamed;

import javax.swing.JPanel;

/** The panel whose editable labels commit their edits to it. */
public class ProjectEditorPanel extends JPanel
{
}
