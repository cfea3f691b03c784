package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Highlight border when hovering.
 */
class BorderHighlightListener extends MouseAdapter {

    final Decorator highlighter;

    BorderHighlightListener(Decorator highlighter)
    {
        super();
        this.highlighter = highlighter;
    }

    @Override
    public void mouseEntered(MouseEvent event)
    {
        highlighter.target.getComponent().setBorder(Decorator.highlightBorder);
    }

    @Override
    public void mouseExited(MouseEvent event)
    {
        highlighter.target.getComponent().setBorder(Decorator.normalBorder);
    }
}
