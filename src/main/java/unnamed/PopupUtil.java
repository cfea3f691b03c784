/*
 * Shows a Swing popup at a point, then moves it back onto the screen if it would overflow the
 * right or bottom edge.
 */
package unnamed;

import java.awt.Component;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

public class PopupUtil {
	public static void show(JPopupMenu popup, Component invoker) {
		popup.show(invoker, 0, 0);
		keepOnScreen(popup);
	}

	public static void show(JPopupMenu popup, MouseEvent event) {
		if (popup != null) {
			popup.show(event.getComponent(), event.getX(), event.getY());
			keepOnScreen(popup);
		}
	}

	public static void show(JPopupMenu popup, Component invoker, Point position) {
		if (popup != null) {
			popup.show(invoker, position.x, position.y);
			keepOnScreen(popup);
		}
	}

	/**
	 * Moves the popup above or left of its anchor by subtracting its height or width. Example: on
	 * a 1920x1080 primary screen, a popup 300 pixels high at y 900 gives 1080 - 300 = 780 < 900,
	 * so it moves to y 600.
	 */
	private static void keepOnScreen(JPopupMenu popup) {
		Point location = popup.getLocationOnScreen();
		int posX = location.x;
		int posY = location.y;
		int h = popup.getHeight();
		int w = popup.getWidth();
		GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice[] screens = env.getScreenDevices();
		int primaryScreenHeight = screens[0].getDisplayMode().getHeight();
		int primaryScreenWidth = screens[0].getDisplayMode().getWidth();
		boolean change = false;
		// With exactly two screens and x past the primary width, the second screen is treated as
		// lying to the right: x is measured from the primary width and y from zero.
		if (posX > primaryScreenWidth && screens.length == 2) {
			int secondScreenHeight = screens[1].getDisplayMode().getHeight();
			int secondScreenWidth = screens[1].getDisplayMode().getWidth();
			if (secondScreenHeight - h < posY) {
				posY -= h;
				change = true;
			}
			if (secondScreenWidth - w < posX - primaryScreenWidth) {
				posX -= w;
				change = true;
			}
		} else {
			if (primaryScreenHeight - h < posY) {
				posY -= h;
				change = true;
			}
			if (primaryScreenWidth - w < posX) {
				posX -= w;
				change = true;
			}
		}
		if (change) {
			popup.setLocation(posX, posY);
		}
	}
}
