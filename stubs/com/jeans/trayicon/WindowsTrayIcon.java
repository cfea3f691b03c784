// Stand-in for the Windows tray icon library: hands on to java.awt.SystemTray where
// the desktop has a tray. A click on the icon while a balloon shows counts as a
// click on the balloon. Window flashing has no AWT counterpart and does nothing.
package com.jeans.trayicon;

import java.awt.Frame;
import java.awt.Image;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

public class WindowsTrayIcon {
    private static final List<TrayIcon> shown = new ArrayList<TrayIcon>();

    private final TrayIcon icon;
    private final List<TrayBalloonListener> balloonListeners = new ArrayList<TrayBalloonListener>();
    private long balloonUntil;

    public static void initTrayIcon(String appName) {
    }

    public static void cleanUp() {
        synchronized (shown) {
            for (TrayIcon icon : shown) {
                SystemTray.getSystemTray().remove(icon);
            }
            shown.clear();
        }
    }

    public static void flashWindow(Frame frame) {
    }

    public static void flashWindow(Frame frame, int flags, int count, int timeout) {
    }

    /** Without a tray on the desktop there is no icon, and what it would show goes nowhere. */
    public WindowsTrayIcon(Image image, int width, int height) {
        icon = SystemTray.isSupported() ? new TrayIcon(scaled(image, width, height)) : null;
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (System.currentTimeMillis() < balloonUntil) {
                    balloonUntil = 0;
                    for (TrayBalloonListener l : balloonListeners) {
                        l.balloonChanged(new TrayBalloonEvent(TrayBalloonEvent.CLICKED));
                    }
                }
            }
        });
    }

    /** The image at the icon's size; a missing image leaves the icon empty. */
    private static Image scaled(Image image, int width, int height) {
        if (image == null) {
            return new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        }
        return image.getScaledInstance(width, height, Image.SCALE_SMOOTH);
    }

    public void setVisible(boolean visible) {
        if (!SystemTray.isSupported()) {
            return;
        }
        synchronized (shown) {
            try {
                if (visible && !shown.contains(icon)) {
                    SystemTray.getSystemTray().add(icon);
                    shown.add(icon);
                } else if (!visible && shown.remove(icon)) {
                    SystemTray.getSystemTray().remove(icon);
                }
            } catch (java.awt.AWTException e) {
                e.printStackTrace();
            }
        }
    }

    public void setToolTipText(String text) {
        if (icon != null) {
            icon.setToolTip(text);
        }
    }

    public void setImage(Image image, int width, int height) {
        if (icon != null) {
            icon.setImage(scaled(image, width, height));
        }
    }

    public void addActionListener(ActionListener listener) {
        if (icon != null) {
            icon.addActionListener(listener);
        }
    }

    public void addMouseListener(java.awt.event.MouseListener listener) {
        if (icon != null) {
            icon.addMouseListener(listener);
        }
    }

    public void addBalloonListener(TrayBalloonListener listener) {
        balloonListeners.add(listener);
    }

    public void showBalloon(String title, String text, int timeoutMillis, int flags) {
        balloonUntil = System.currentTimeMillis() + timeoutMillis;
        if (icon != null) {
            icon.displayMessage(title, text, TrayIcon.MessageType.INFO);
        }
    }
}
