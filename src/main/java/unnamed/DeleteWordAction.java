/*
 * Removes the text from the last space before the selection start up to that start, space
 * included. Example: in "foo bar" with the caret at 7, lastIndexOf(" ") is 3, so " bar" is
 * replaced and "foo" remains.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class DeleteWordAction extends AbstractAction
{
    final BaseRichTextPanel editor;

    DeleteWordAction(BaseRichTextPanel panel)
    {
        editor = panel;
    }

    public void actionPerformed(ActionEvent e)
    {
        String text = editor.textPane.getText();
        int position = editor.textPane.getSelectionStart();
        String before = text.substring(0, position);
        int previousWordStart = before.lastIndexOf(" ");
        editor.textPane.select(previousWordStart, position);        
        editor.textPane.replaceSelection("");
    }
}
