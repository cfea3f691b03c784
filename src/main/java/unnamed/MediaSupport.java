package unnamed;

import java.awt.Window;
import java.awt.geom.Arc2D;
import java.awt.image.BufferedImage;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Line;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.TargetDataLine;
import javax.swing.JComponent;

/** Window effects and media abilities of the system the program runs on. */
public class MediaSupport {
	/** Sets the window's opacity in percent, where the system supports it. */
	public static void setOpacity(Window window, int percent) {
		if (WindowUtils.isWindowAlphaSupported())
			WindowUtils.setWindowAlpha(window, percent / 100f);
	}

	public static void setAlwaysOnTop(Window window, boolean onTop) {
		if (window.isAlwaysOnTopSupported())
			window.setAlwaysOnTop(onTop);
	}

	/** Shapes the window to the image's white pixels. */
	public static void updateImage(Window window, BufferedImage mask) {
		WindowUtils.setWindowMask(window, mask.getData());
	}

	/** Shapes the window to the component's bounds. */
	public static void updateComponent(Window window, JComponent component) {
		WindowUtils.getPlatform().setWindowMask(window, component.getBounds());
	}

	/** Shapes the window to a pie that grows clockwise from the top with the progress (percent). */
	public static void setProgress(Window window, int percent) {
		int w = window.getWidth();
		int h = window.getHeight();
		WindowUtils.getPlatform().setWindowMask(window,
				new Arc2D.Double(-w / 2, -h / 2, w * 2, h * 2, 90, -percent * 360 / 100, Arc2D.PIE));
	}

	public static boolean isPlaybackAvailable() {
		return AudioSystem.isLineSupported(new Line.Info(SourceDataLine.class));
	}

	public static boolean isCaptureAvailable() {
		return AudioSystem.isLineSupported(new Line.Info(TargetDataLine.class));
	}
}
