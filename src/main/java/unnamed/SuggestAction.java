package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.text.BadLocationException;

/** Tab: completes the word before the caret to the only image key that starts with it. */
class SuggestAction extends AbstractAction {
  final AutoCompleteEditor editor;

  SuggestAction(AutoCompleteEditor editor) {
    this.editor = editor;
  }

  public void actionPerformed(ActionEvent e) {
    int caret = editor.getTextPane().getCaretPosition();
    try {
      String text = editor.getTextPane().getDocument().getText(0, caret);
      int start = caret;
      while (start > 0 && !Character.isWhitespace(text.charAt(start - 1))) {
        start--;
      }
      if (start < caret) {
        editor.completeUnique(text.substring(start));
      }
    } catch (BadLocationException ex) {
      AppLog.DEFAULT.log(ex.toString());
    }
  }
}
