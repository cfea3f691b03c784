package unnamed;

import java.awt.Window;

/**
 * An empty heavyweight window owned by another: while it exists, Swing shows that window's
 * popups as heavyweight windows, above a shaped or translucent window.
 */
class PackedWindow extends Window
{
  PackedWindow(Window owner)
  {
    super(owner);
    pack();
  }
}
