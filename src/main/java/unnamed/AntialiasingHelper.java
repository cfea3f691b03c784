/*
 * Turns on text antialiasing for Graphics objects and Swing components, but only while a boolean
 * system property is set. The hint value comes from a map in a desktop property of the default
 * toolkit. It is read once and cached in a static field shared by all callers. The static
 * initializer registers a ResetOnChangeListener with the toolkit for a desktop property when the
 * class loads.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.util.Map;

import javax.swing.JComponent;

public class AntialiasingHelper {
    static Object antialiasingHint;

    public AntialiasingHelper() {
    }

    /**
     * Boolean.getBoolean is true only when the named system property exists and equals "true",
     * ignoring case.
     */
    public static boolean isAntialiasingEnabled() {
        return Boolean.getBoolean(Strings.get(""));
    }

    public static void applyTextAntialiasing(Graphics graphics) {
        if (isAntialiasingEnabled()) {
            setTextAntialiasingHint(graphics);
        }

    }

    public static void applyComponentHint(JComponent component) {
        if (isAntialiasingEnabled()) {
            putComponentHint(component);
        }

    }

    private static void putComponentHint(JComponent component) {
        component.putClientProperty(Strings.get(""), true);
    }

    private static void setTextAntialiasingHint(Graphics graphics) {
        // Graphics objects that are not Graphics2D are left untouched, because rendering hints
        // need Graphics2D.
        if (graphics instanceof Graphics2D) {
            Graphics2D g2d = (Graphics2D)graphics;
            if (antialiasingHint == null) {
                // Any failure here, such as a missing desktop property or a value that is not a
                // Map, is swallowed, and the ON fallback below takes over.
                try {
                    antialiasingHint = ((Map)Toolkit.getDefaultToolkit().getDesktopProperty(Strings.get(""))).get(RenderingHints.KEY_TEXT_ANTIALIASING);
                } catch (Throwable ignored) {
                }
            }

            if (antialiasingHint == null) {
                antialiasingHint = RenderingHints.VALUE_TEXT_ANTIALIAS_ON;
            }

            g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, antialiasingHint);
        }

    }

    static {
        Toolkit.getDefaultToolkit().addPropertyChangeListener(Strings.get(""), new ResetOnChangeListener());
    }
}
