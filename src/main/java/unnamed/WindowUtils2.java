package unnamed;

import java.awt.Component;
import java.awt.event.WindowListener;

import javax.swing.JFrame;

/** Opens a component in a window of its own. */
public class WindowUtils2 {

    /** A frame holding the component, sized (or packed when a size is 0) and centred, not yet shown. */
    public static JFrame buildFrame(Component content, String title, int width, int height) {
        JFrame frame = new JFrame(title);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.getContentPane().add(content);
        if (width > 0 && height > 0) {
            frame.setSize(width, height);
        } else {
            frame.pack();
        }
        frame.setLocationRelativeTo(null);
        return frame;
    }

    public static JFrame createFrame(Component content, String title, int width, int height) {
        JFrame frame = buildFrame(content, title, width, height);
        frame.setVisible(true);
        return frame;
    }

    public static JFrame createFrame(Component content, int width, int height) {
        return createFrame(content, "", width, height);
    }

    public static JFrame createFrame(Component content, String title, int width, int height, WindowListener listener) {
        JFrame frame = buildFrame(content, title, width, height);
        frame.addWindowListener(listener);
        frame.setVisible(true);
        return frame;
    }
}
