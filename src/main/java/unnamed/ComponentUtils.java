package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/** Small helpers for sizing, repainting and mouse clicks of components. */
public class ComponentUtils {

    /** Whether the event asks for a popup menu; on some systems that is only the right button. */
    public static boolean isPopupTrigger(MouseEvent e) {
        return e.isPopupTrigger() || SwingUtilities.isRightMouseButton(e);
    }

    public static void setFixedSize(JComponent component, int width, int height) {
        Dimension size = new Dimension(width, height);
        component.setPreferredSize(size);
        component.setMinimumSize(size);
        component.setMaximumSize(size);
    }

    public static void validateAndRepaint(Component component) {
        component.validate();
        component.repaint();
    }

    public static void repaintComponent(Component component) {
        component.invalidate();
        validateAndRepaint(component);
    }

    public static void refresh(Component component) {
        repaintComponent(component);
    }

    /** Lays out the component and each of its parents again. */
    public static void revalidateParents(Component component) {
        Component top = component;
        for (Container parent = component.getParent(); parent != null; parent = parent.getParent()) {
            parent.invalidate();
            top = parent;
        }
        component.invalidate();
        validateAndRepaint(top);
    }

    public static void scrollToEnd(JScrollPane pane) {
        JScrollBar bar = pane.getVerticalScrollBar();
        bar.setValue(bar.getMaximum());
    }

    public static void scrollToStart(JScrollPane pane) {
        pane.getVerticalScrollBar().setValue(0);
    }
}
