/*
 * Paints a rounded rectangle border that starts notchHeight pixels below the top, then cuts a gap
 * in its top edge and draws a slanted and a vertical stroke rising to the top at notchX, forming a
 * tab-like notch. The insets reserve room for the line, the notch and extra padding on three
 * sides.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/**
 * Border drawn as a rounded rectangle with a notch at its top edge, for use around a
 * component.
 */
public class RoundedTabBorder extends AbstractBorder {
    private int notchX, notchHeight;
    private int thickness = 2;
    private Color lineColor = Color.black;

    public RoundedTabBorder(int notchX, int notchHeight) {
        this.notchX = notchX;
        this.notchHeight = notchHeight;
    }

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        Color oldColor = g.getColor();
        g.setColor(lineColor);

        // Draws thickness nested rectangles, each one pixel further in on every side, to build up
        // the line width.
        for (int i = 0; i < thickness; i++) {
            g.drawRoundRect(x + i, y + i + notchHeight, width - i - i - 1, height - i - i - 1
                    - notchHeight, thickness * 2, thickness * 2);
        }

        g.translate(x, y);
        g.setColor(c.getBackground());

        // Paints over part of the top edge with the component's background, opening the gap the
        // notch strokes rise from.
        g.fillRect(notchX - notchHeight, notchHeight, notchHeight + 2, thickness);

        g.setColor(lineColor);

        // With the default thickness of 2, three diagonal strokes and two vertical strokes are
        // drawn.
        for (int i = 0; i < thickness * 3 / 2; i++)
            g.drawLine(notchX - notchHeight + i - 2, notchHeight + 1, notchX + i - 1, 0);

        for (int i = 0; i < thickness; i++)
            g.drawLine(notchX + i + 1, 0, notchX + i + 1, notchHeight);

        // Undoes the translation and restores the colour so the caller's Graphics is left as it
        // was.
        g.translate(-x, -y);
        g.setColor(oldColor);
    }

    @Override
    public Insets getBorderInsets(Component c) {
        return getBorderInsets(c, new Insets(0, 0, 0, 0));
    }

    @Override
    public Insets getBorderInsets(Component c, Insets insets) {
        // With thickness 2 and notchHeight 8 this gives left 2, top 20, right 12 and bottom 12.
        insets.left = thickness;
        insets.top = thickness + notchHeight + 10;
        insets.right = thickness + 10;
        insets.bottom = thickness + 10;
        return insets;
    }
}
