package unnamed;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.IllegalComponentStateException;
import java.awt.Window;
import java.awt.geom.GeneralPath;
import java.awt.image.Raster;

/** The operating system the program runs on, and its window shape support. */
public class Platform {
	/** X11 shapes a window only once it is shown. */
	public static final boolean requiresVisible = isLinux() || isFreeBSD();

	public static final WindowShapeSupport impl = createImpl();

	public static String getName() {
		return System.getProperty("os.name", "");
	}

	public static String getVersion() {
		return System.getProperty("os.version", "");
	}

	public static String getArch() {
		return System.getProperty("os.arch", "");
	}

	/** Whether the processor is a 64-bit one. */
	public static boolean isArchitecture() {
		return getArch().indexOf("64") != -1;
	}

	public static boolean isWindows() {
		return getName().startsWith("Windows");
	}

	public static boolean isWindows95() {
		return getName().equals("Windows 95");
	}

	public static boolean isWindowsNT() {
		return getName().equals("Windows NT");
	}

	public static boolean isWindows2000() {
		return getName().equals("Windows 2000");
	}

	public static boolean isWindowsXP() {
		return getName().equals("Windows XP");
	}

	public static boolean isMacOSX() {
		return getName().startsWith("Mac");
	}

	public static boolean isLinux() {
		return getName().startsWith("Linux");
	}

	public static boolean isFreeBSD() {
		return getName().startsWith("FreeBSD");
	}

	public static boolean isKernelVersion1() {
		return isKernelVersion(1);
	}

	public static boolean isKernelVersion2() {
		return isKernelVersion(2);
	}

	public static boolean isKernelVersion3() {
		return isKernelVersion(3);
	}

	public static boolean isKernelVersion4() {
		return isKernelVersion(4);
	}

	/** Whether the major number of the system's version is the given one. */
	private static boolean isKernelVersion(int major) {
		String version = getVersion();
		int end = 0;
		while (end < version.length() && Character.isDigit(version.charAt(end)))
			end++;
		return end > 0 && Integer.parseInt(version.substring(0, end)) == major;
	}

	/**
	 * Windows gets its native implementation (loaded by name, as it needs the Windows
	 * libraries); the other systems use what AWT offers.
	 */
	private static WindowShapeSupport createImpl() {
		if (isWindows()) {
			try {
				return (WindowShapeSupport) Class.forName("unnamed.Win32WindowAlpha")
						.getDeclaredConstructor().newInstance();
			} catch (Throwable e) {
				Log.error(e.toString());
			}
		}
		return new AwtShapeSupport();
	}

	/** Window alpha and masks through AWT's own window shape and opacity. */
	static class AwtShapeSupport extends WindowShapeSupport {
		@Override
		public boolean isWindowAlphaSupported() {
			return !GraphicsEnvironment.isHeadless() && GraphicsEnvironment.getLocalGraphicsEnvironment()
					.getDefaultScreenDevice()
					.isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.TRANSLUCENT);
		}

		@Override
		public void setWindowAlpha(Window window, float alpha) {
			try {
				if (isWindowAlphaSupported())
					window.setOpacity(alpha);
			} catch (IllegalComponentStateException e) {
				// AWT makes only undecorated windows translucent
			}
		}

		/** The white (non-zero) pixels of the mask stay visible; null shows the whole window. */
		@Override
		public void setWindowMask(Window window, Raster mask) {
			GeneralPath shape = mask == null ? null : toShape(mask);
			try {
				window.setShape(shape);
			} catch (IllegalComponentStateException | UnsupportedOperationException e) {
				// AWT shapes only undecorated windows, where the screen can
			}
		}

		private static GeneralPath toShape(Raster mask) {
			GeneralPath shape = new GeneralPath();
			int[] pixel = new int[mask.getNumBands()];
			for (int y = 0; y < mask.getHeight(); y++) {
				int start = -1;
				for (int x = 0; x <= mask.getWidth(); x++) {
					boolean inside = x < mask.getWidth()
							&& mask.getPixel(mask.getMinX() + x, mask.getMinY() + y, pixel)[0] != 0;
					if (inside && start == -1)
						start = x;
					else if (!inside && start != -1) {
						shape.append(new java.awt.Rectangle(start, y, x - start, 1), false);
						start = -1;
					}
				}
			}
			return shape;
		}
	}
}
