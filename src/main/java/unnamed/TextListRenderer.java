package unnamed;

import javax.swing.DefaultListCellRenderer;

/** Shows the texts of a settings page's choice list. */
class TextListRenderer extends DefaultListCellRenderer {
    final OptionsPage owner;

    TextListRenderer(OptionsPage owner) {
        this.owner = owner;
    }
}
