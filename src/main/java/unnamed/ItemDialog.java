/*
 * A non-modal dialog, titled with the new item's display name, that shows one label naming the
 * item; confirming opens the item by its key through the application's factory and then disposes
 * the dialog.
 */
package unnamed;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** Tells of an item that was just created and offers to open its window. */
public class ItemDialog extends ButtonDialog {
  private final Application owner;

  private final Item2 item;

  public ItemDialog(Application owner, Item2 item) {
    this.owner = owner;
    this.item = item;
    setTitle(item.getDisplayName());
    // Non-modal, so showing it does not block and the user can keep working meanwhile.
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
    result.add(new JLabel(Messages2.format(StringDecoder.decode(""), item.getDisplayName())));
    return result;
  }

  @Override
  public void onConfirm() {
    owner.getFactory().openByPath(item.getKey(), true);
    dispose();
  }
}
