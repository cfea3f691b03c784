/*
 * Inserts a newline at the caret using the editor's current style, so the new line keeps that
 * formatting; any exception from the insert is swallowed and the text stays as it was.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class InsertNewlineAction extends AbstractAction
{
    final BaseRichTextPanel editor;

    InsertNewlineAction(BaseRichTextPanel panel)
    {
        editor = panel;
    }

    public void actionPerformed(ActionEvent ae)
    {
        try
        {
            editor.textPane.getDocument().insertString(editor.textPane.getCaretPosition(), "\n", editor.currentStyle);
        }
        catch (Exception exception)
        {
            // noop
        }
    }
}
