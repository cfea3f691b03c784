/*
 * Deferred drawing job that, in mode 1, strokes a line three pixels thick on the Graphics it was
 * given; any other mode draws nothing.
 */
package unnamed;

import java.awt.Graphics;

final class CrossDrawTask implements Runnable {
  final int mode;

  final Graphics g;

  final int x1;

  final int y1;

  final int x2;

  final int y2;

  CrossDrawTask(int mode, Graphics g, int x1, int y1, int x2, int y2) {
    this.mode = mode;
    this.g = g;
    this.x1 = x1;
    this.y1 = y1;
    this.x2 = x2;
    this.y2 = y2;
  }

  public void run() {
    if (mode == 1) {
      g.drawLine(x1 - 0, y1 - 0, x2 + 0, y2 + 0);
      // The four extra copies are shifted one pixel left, up, right and down, so for (0,0)-(10,0)
      // row 0 spans x -1 to 11 and rows -1 and 1 span x 0 to 10.
      g.drawLine(x1 - 1, y1 - 0, x2 - 1, y2 + 0);
      g.drawLine(x1 - 0, y1 - 1, x2 + 0, y2 - 1);
      g.drawLine(x1 + 1, y1 - 0, x2 + 1, y2 + 0);
      g.drawLine(x1 - 0, y1 + 1, x2 + 0, y2 + 1);
    }
  }
}
