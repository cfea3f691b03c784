/*
 * Non-modal dialog that asks how to open a folder's reference: its two radio buttons decide
 * whether openByPath is called with false or true. The title carries the owner's profile name, and
 * the content shows the folder's label and display name.
 */
package unnamed;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class TransferDialog extends ButtonDialog {
  private Item2 folder;

  private JRadioButton primaryButton;

  private JRadioButton secondaryButton;

  private Application owner;

  public TransferDialog(Application owner, Item2 folder) {
    this.owner = owner;
    this.folder = folder;
    setTitle(Messages2.format(StringDecoder.decode(""), owner
        .getProfileName()));
    setModal(false);
    buildContent();
  }

  @Override
  public String getConfirmText() {
    return Messages2.getText(StringDecoder.decode(""));
  }

  @Override
  public String getCloseText() {
    return Messages2.getText(StringDecoder.decode(""));
  }

  @Override
  public JPanel createContentPanel() {
    JPanel result = new JPanel();
    result.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    result.setLayout(new BoxLayout(result, BoxLayout.Y_AXIS));
    result.add(new JLabel(Messages2.format(StringDecoder.decode(""), folder.getLabel(),
        StringUtils.truncateWithDefaultSuffix(folder.getDisplayName(), 30))));
    result.add(PanelFactory.createVerticalStrut(10));
    primaryButton = PanelFactory.createRadioButtonWithText(StringDecoder.decode(""));
    // The first option is preselected and the shared ButtonGroup lets only one be selected, so
    // onConfirm always finds a choice.
    primaryButton.setSelected(true);
    secondaryButton = PanelFactory.createRadioButtonWithText(StringDecoder.decode(""));
    ButtonGroup group = new ButtonGroup();
    group.add(primaryButton);
    group.add(secondaryButton);
    result.add(primaryButton);
    result.add(secondaryButton);
    return result;
  }

  @Override
  public void onConfirm() {
    try {
      if (primaryButton.isSelected()) {
        // The primary option passes false and the secondary passes true; the rest of the call is
        // the same.
        owner.getFactory().openByPath(folder.getReference(), false);
      } else {
        owner.getFactory().openByPath(folder.getReference(), true);
      }
    } catch (Exception e) {
      ErrorReporter2.report(e);
    }
    // dispose runs after the try, so the dialog closes even when opening failed and the error was
    // reported.
    dispose();
  }
}
