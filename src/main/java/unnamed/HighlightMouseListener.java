/*
 * Gives ImageLabel items of a FileListPanel a hover highlight, swapping the panel's shared
 * selected and transparent borders on enter and exit, and reports a click by passing the label's
 * id to the panel.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HighlightMouseListener extends MouseAdapter {
    final FileListPanel owner;

    HighlightMouseListener(FileListPanel owner) {
        this.owner = owner;
    }

    @Override
    public void mouseEntered(MouseEvent ev) {
        // The source is cast to ImageLabel, so this listener works only on ImageLabel components.
        ImageLabel view = ((ImageLabel)ev.getSource());
        view.setBorder(FileListPanel.selectedBorder);
    }

    @Override
    public void mouseExited(MouseEvent ev) {
        ((ImageLabel)ev.getSource()).setBorder(FileListPanel.transparentBorder);
    }

    @Override
    public void mouseClicked(MouseEvent ev) {
        ImageLabel view = (ImageLabel)ev.getSource();
        owner.onItemSelected( view.id() );
    }
}
