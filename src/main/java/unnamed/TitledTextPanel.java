package unnamed;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** The header of a SessionPanel: the current page's title and message. */
public class TitledTextPanel extends JPanel implements WizardListener {
  private final SessionPanel owner;
  private final JLabel title = new JLabel();
  private final JLabel message = new JLabel();

  public TitledTextPanel(SessionPanel owner) {
    super(new BorderLayout());
    this.owner = owner;
    setOpaque(false);
    title.setFont(title.getFont().deriveFont(java.awt.Font.BOLD));
    add(title, BorderLayout.NORTH);
    add(message, BorderLayout.CENTER);
    owner.session.addListener(this);
  }

  /** Shows the title and message of the wizard's current page. */
  public void wizardChanged() {
    Item page = owner.session.getCurrentPage();
    boolean shown = page instanceof Workspace;
    title.setText(shown ? Messages2.getText(((Workspace) page).title) : "");
    message.setText(shown ? Messages2.getText(((Workspace) page).identifier) : "");
  }
}
