package unnamed;

import java.awt.event.MouseEvent;

/** The popup of a text pane: it copies the pane's selected text. */
public class TextContextMenu extends ClickResult {

    public TextContextMenu(HtmlLogPane editor) {
        addItem(Strings.decode("")).addActionListener(e -> editor.copy());
    }

    /** The menu to show for a click on the pane. */
    public ClickResult getContextMenu(MouseEvent e) {
        return this;
    }
}
