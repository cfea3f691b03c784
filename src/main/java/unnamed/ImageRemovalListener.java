package unnamed;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** After a removal the editor takes the style of the text before the caret. */
class ImageRemovalListener implements DocumentListener {
  final AutoCompleteEditor owner;

  ImageRemovalListener(AutoCompleteEditor owner) {
    this.owner = owner;
  }

  public void removeUpdate(DocumentEvent e) {
    owner.updateCurrentStyle();
  }

  public void insertUpdate(DocumentEvent e) {
  }

  public void changedUpdate(DocumentEvent e) {
  }
}
