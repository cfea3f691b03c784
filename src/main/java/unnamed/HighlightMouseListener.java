package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HighlightMouseListener extends MouseAdapter {
    final ImageSelector owner;

    HighlightMouseListener(ImageSelector owner) {
        this.owner = owner;
    }

    @Override
    public void mouseEntered(MouseEvent ev) {
        ImageLabel view = ((ImageLabel)ev.getSource());
        view.setBorder(ImageSelector.selectedBorder);
    }

    @Override
    public void mouseExited(MouseEvent ev) {
        ((ImageLabel)ev.getSource()).setBorder(ImageSelector.transparentBorder);
    }

    @Override
    public void mouseClicked(MouseEvent ev) {
        ImageLabel view = (ImageLabel)ev.getSource();
        owner.onItemSelected( view.id() );
    }
}
