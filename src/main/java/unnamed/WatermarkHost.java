package unnamed;

import java.awt.event.ActionListener;

import javax.swing.JTabbedPane;

/**
 * The host of an optional skinnable look-and-feel with themes, skins and watermarks. The
 * program creates it only when that look-and-feel's classes are present, and none ships with
 * it: this host applies no theme or skin and knows no watermarks.
 */
public class WatermarkHost {
    public static String[] watermarkNames = new String[0];
    public static String[] customWatermarkNames = new String[0];

    public void loadTheme(String name) {
    }

    public void setSkin(String name) {
    }

    /** Lets the look-and-feel's tab close buttons tell the listener, with the tab's component as the source. */
    public void attach(JTabbedPane tabs, ActionListener listener) {
    }
}
