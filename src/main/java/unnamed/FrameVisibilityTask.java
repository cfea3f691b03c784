/*
 * Runnable that applies a visibility change to a frame. When showing a frame that was not
 * minimized and a boolean frame setting is on, it logs and iconifies the frame first; an
 * IllegalArgumentException from setVisible is printed to standard error rather than thrown.
 */
package unnamed;

import java.awt.Frame;

class FrameVisibilityTask implements Runnable {
    final boolean minimized;
    final boolean visible;
    final BaseFrame frame;

    FrameVisibilityTask(BaseFrame frame, boolean minimized, boolean visible) {
        this.frame = frame;
        this.minimized = minimized;
        this.visible = visible;
    }

    public void run() {
        if (!minimized && visible && !StringDecoder.decode("").isEmpty() && frame.getSettings().getBoolean(StringDecoder.decode(""))) {
            AppLog.INFO.log(StringDecoder.decode(""));
            frame.setExtendedState(Frame.ICONIFIED);
        }
        try {
            frame.setVisible(visible);
        } catch (IllegalArgumentException e) {
            System.err.println(StringDecoder.decode("") + e);
        }
    }
}
