/*
 * HTML pane whose preferred width can be fixed while its height stays the natural one.
 */
package unnamed;

import java.awt.Dimension;

final class FixedWidthPanel2 extends HtmlTextPane {
    final int width;

    FixedWidthPanel2(int width) {
        super();
        this.width = width;
    }

    @Override
    public Dimension getPreferredSize() {
        Dimension size = super.getPreferredSize();
        // Zero or a negative width keeps the natural preferred width.
        if (width > 0) {
            size.width = width;
        }
        return size;
    }
}
