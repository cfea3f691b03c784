package unnamed;

import java.awt.Taskbar;
import java.awt.Window;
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

	/** Shows the progress (percent) on the window's task bar entry, where there is one. */
	public static void setProgress(Window window, int percent) {
		if (Taskbar.isTaskbarSupported()
				&& Taskbar.getTaskbar().isSupported(Taskbar.Feature.PROGRESS_VALUE_WINDOW))
			Taskbar.getTaskbar().setWindowProgressValue(window, percent);
	}

	public static boolean isPlaybackAvailable() {
		return AudioSystem.isLineSupported(new Line.Info(SourceDataLine.class));
	}

	public static boolean isCaptureAvailable() {
		return AudioSystem.isLineSupported(new Line.Info(TargetDataLine.class));
	}
}
