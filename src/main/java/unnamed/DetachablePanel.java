/*
 * Lets a panel move between its place in a layout and a separate undecorated window. The panel
 * always sits in a fixed holder panel when docked; undocking swaps the holder's content for a
 * placeholder with a label and a button, and moves the panel into a new JFrame placed just below
 * the holder. The frame field is the only docking state: it is null exactly while docked, and dock
 * and undock each check it, so repeated calls do nothing. Callers put getHolder into their layout,
 * not the panel itself.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Detachable panel which can be undocked and docked.
 */
public class DetachablePanel extends BackgroundPanel {
    /**
     * Null while docked and set only by undock, so isDocked just tests it.
     */
    private JFrame frame;
    /**
     * The component callers add to their layout; it shows either this panel or the placeholder
     * button panel, never both.
     */
    private JPanel holder;
    private JPanel buttonPanel;

    /**
     * Starts docked: the panel is placed in the holder and no frame exists.
     */
    public DetachablePanel() {
        holder = new JPanel(new BorderLayout());
        holder.setOpaque(false);
        holder.add(this);

        buttonPanel = buildButtonPanel();
    }

    /**
     * Builds the placeholder shown while undocked: a vertical box with a centred label, spacing
     * struts and one button whose action goes to an ActionDelegate3 bound to this panel.
     */
    private JPanel buildButtonPanel() {
        JPanel panel = new JPanel();

        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.add(PanelFactory.createVerticalStrut(20));

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttonPanel.setOpaque(false);
        PanelFactory.prepareComponent(buttonPanel);
        // Unbounded width but at most 40 pixels high, so BoxLayout does not stretch the button row
        // vertically.
        buttonPanel.setMaximumSize(new Dimension(Short.MAX_VALUE, 40));

        JLabel label = new JLabel(Messages2.getText(Strings.text("")), SwingConstants.CENTER);
        label.setOpaque(false);
        panel.add(label);
        panel.add(PanelFactory.createVerticalStrut(20));

        JButton button = new JButton(Messages2.getText(Strings.text("")));
        button.setHorizontalAlignment(JButton.CENTER);
        button.addActionListener(new ActionDelegate3(this));

        buttonPanel.add(button);
        panel.add(buttonPanel);

        return panel;
    }

    /**
     * Dock, unconditionally.
     * <p>
     * 
     * If the panel is already docked, no action takes place.
     */
    public void dock() {
        // Putting the panel back into the holder first also takes it out of the frame, since a
        // component has only one parent; only then is the empty frame hidden and disposed.
        if (!isDocked()) {
            holder.removeAll();
            holder.add(this);

            ComponentUtils.validateAndRepaint(holder);

            frame.setVisible(false);
            frame.dispose();
            frame = null;
        }
    }

    /**
     * Undock, unconditionally.
     * <p>
     * 
     * If the panel is already undocked, no action is taken.
     * 
     * @param title
     *            the window name
     */
    public void undock(String title) {
        // Requires the holder to be showing on screen, because getLocationOnScreen throws
        // otherwise.
        if (isDocked()) {
            holder.removeAll();
            holder.add(buttonPanel);
            ComponentUtils.validateAndRepaint(holder);

            frame = new JFrame();
            frame.setTitle(title);
            frame.setIconImage(IconLoader.loadImage(Strings.text("")));
            frame.setUndecorated(true);
            frame.setLayout(new BorderLayout());
            frame.add(this);

            // The frame's top-left corner is put at the holder's screen position moved 120 pixels
            // down.
            Point location = holder.getLocationOnScreen();
            location.y += 120;
            frame.setLocation(location);
            frame.setVisible(true);
        }
    }

    public boolean isDocked() {
        return frame == null;
    }

    public JPanel getHolder() {
        return holder;
    }
}
