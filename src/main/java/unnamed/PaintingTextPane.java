/*
 * Turns on the text anti-aliasing hint, then lets JTextPane paint as usual.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JTextPane;

/** The editor's text pane, painting its text anti-aliased. */
class PaintingTextPane extends JTextPane {
    final MarkupTextPanel owner;

    PaintingTextPane(MarkupTextPanel owner) {
        this.owner = owner;
    }

    @Override
    protected void paintComponent(Graphics g) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // The hint has to be in place before this call, which does the drawing.
        super.paintComponent(g);
    }
}
