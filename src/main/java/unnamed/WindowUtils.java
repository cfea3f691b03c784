package unnamed;

import java.awt.Shape;
import java.awt.Window;
import java.awt.image.Raster;

public class WindowUtils {

    public static final Shape MASK_NONE = null;

    public static void whenDisplayable(Window window, Runnable task) {
        if (window.isDisplayable() && (!Platform.requiresVisible || window.isVisible())) {
            task.run();
        } else if (Platform.requiresVisible) {
            window.addWindowListener(new RunWhenWindowOpenedListener(task));
        } else {
            window.addHierarchyListener(new RunWhenDisplayableListener(task));
        }
    }

    public static WindowShapeSupport getPlatform() {
        return Platform.impl;
    }

    public static void setWindowMask(Window window, Raster mask) {
        getPlatform().setWindowMask(window, mask);
    }

    public static boolean isWindowAlphaSupported() {
        return getPlatform().isWindowAlphaSupported();
    }

    public static void setWindowAlpha(Window window, float alpha) {
        getPlatform().setWindowAlpha(window, Math.max(0.0F, Math.min(alpha, 1.0F)));
    }
}
