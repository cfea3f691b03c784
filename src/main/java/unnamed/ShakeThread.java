/*
 * Moves a window 5 pixels right, left, down and up in turn, 40 steps 100 ms apart (about four
 * seconds). It ends where it started and keeps the window's started flag set throughout;
 * interrupts are ignored.
 */
package unnamed;

import java.awt.Point;

class ShakeThread extends Thread {
    final FocusAwareWindow window;

	ShakeThread(FocusAwareWindow fw) {
		super();
		this.window = fw;
	}

	public void run() {
		window.started = true;
		int count = 40;
		Point p = window.getLocation();
		for (int i = 0; i < count; i++) {
			switch (i % 4) {
				case 0 :
					p.x += 5;
					break;
				case 1 :
					p.x -= 5;
					break;
				case 2 :
					p.y += 5;
					break;
				case 3 :
					p.y -= 5;
					break;
			}
			window.setLocation(p);
			try {
				sleep(100);
			} catch (Exception e) {
			}
		}
		window.started = false;
	}
	
}
