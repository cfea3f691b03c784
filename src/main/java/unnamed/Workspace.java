package unnamed;

import javax.swing.JComponent;

/** A wizard page shown in the body of a SessionPanel under its title and message (identifier). */
public abstract class Workspace extends Item {
  protected JComponent component;
  protected String title;
  protected String identifier;
}
