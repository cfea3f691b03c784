// Small replacement for l2fprod's NativeSkin (not served by any registry): window
// transparency, handed on to java.awt.Window.setOpacity.
package com.l2fprod.gui.nativeskin;

import java.awt.Window;

public class NativeSkin {
    private static final NativeSkin INSTANCE = new NativeSkin();

    public static NativeSkin getInstance() {
        return INSTANCE;
    }

    /** @param percent opacity from 0 (invisible) to 100 (opaque) */
    public void setWindowTransparency(Window window, int percent) {
        window.setOpacity(percent / 100f);
    }
}
