/*
 * On every caret move, updates the editor's current style and refreshes its visibility panel;
 * while that panel is null, caret moves change nothing.
 */
package unnamed;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

class EditorCaretListener implements CaretListener
{
    final BaseRichTextPanel editor;

    EditorCaretListener(BaseRichTextPanel panel)
    {
        editor = panel;
    }

    public void caretUpdate(CaretEvent ce)
    {
        if (editor.visibilityPanel != null)
        {
            editor.updateCurrentStyle();
            editor.visibilityPanel.refresh();
        }
    }
}
