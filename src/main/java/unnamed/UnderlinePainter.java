/*
 * Highlight painter that draws a one-pixel line in a fixed color under each highlighted range;
 * only the layered paintLayer draws anything.
 */
package unnamed;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.LayeredHighlighter;
import javax.swing.text.Position;
import javax.swing.text.View;

public class UnderlinePainter extends LayeredHighlighter.LayerPainter {
	private Color color;

	public UnderlinePainter(Color c) {
		if (c == null) {
			throw new NullPointerException(Strings.get(""));
		}

		color = c;
	}

	public void paint(Graphics g, int offs0, int offs1, Shape bounds, JTextComponent c) {
	}

	@Override
	public Shape paintLayer(Graphics g, int offs0, int offs1, Shape bounds, JTextComponent c, View view) {
		Rectangle alloc;

		// A range that covers the whole view uses its bounds; any other range is mapped to its own
		// box, and null is returned if that mapping fails.
		if ((offs0 == view.getStartOffset()) && (offs1 == view.getEndOffset())) {
			alloc = bounds instanceof Rectangle ? (Rectangle) bounds : bounds.getBounds();
		} else {
			try {
				Shape shape = view.modelToView(offs0, Position.Bias.Forward, offs1, Position.Bias.Backward, bounds);
				alloc = shape instanceof Rectangle ? (Rectangle) shape : shape.getBounds();
			} catch (BadLocationException e) {
				return null;
			}
		}

		FontMetrics fm = c.getFontMetrics(c.getFont());
		// The bottom of the box minus the descent, plus one: with y 10, height 16 and descent 4,
		// the line is at 23.
		int baseline = alloc.y + alloc.height - fm.getDescent() + 1;
		g.setColor(color);
		g.drawLine(alloc.x, baseline, alloc.x + alloc.width, baseline);

		return alloc;
	}
}
