/*
 * Row panel pairing a check box or radio button with a label that shows a path's file name and a
 * thumbnail 64 pixels wide. The path serves as both the stored location and the id. The panel
 * keeps its own copy of the thumbnail and disposes it when the icon is replaced and when the panel
 * is removed from its container.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

public class LocationTogglePanel extends JPanel {
    private JToggleButton toggle;
    private JLabel label;
    public String location;
    private TrackedImage icon;

    public LocationTogglePanel(String path, boolean selected, boolean box) {
        // Layout must run first, since setText and setIcon write to the label it creates.
        initLayout(box);
        this.location = path;
        this.toggle.setSelected(selected);
        // Only the last path element is shown, e.g. "/a/b/c.png" becomes "c.png".
        setText(new File(this.location).getName());
        setIcon(ImageLoader2.loadFixedWidth(this.location, 64));
    }

    private void initLayout(boolean box) {
        setLayout(new BorderLayout());
        setOpaque(false);
        setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
        toggle = box ? PanelFactory.createCheckBox() : PanelFactory.createRadioButton();
        toggle.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 10));
        toggle.setOpaque(false);
        add(toggle);

        label = new JLabel();
        label.setOpaque(false);
        label.setFont(new Font(Strings.decode(""), Font.PLAIN, 12));
        add(label);
    }

    public JToggleButton getToggle() {
        return toggle;
    }

    public void setText(String text) {
        label.setText(text);
    }

    @Override
    public void removeNotify() {
        super.removeNotify();
        if (icon != null) {
            icon.dispose();
            icon = null;
        }
    }

    @Override
    public void setForeground(Color c) {
        // This can run from the JPanel constructor before the label exists; the panel's own
        // foreground is not changed here.
        if (label != null) {
            label.setForeground(c);
        }
    }

    public void setIcon(TrackedImage img) {
        if (icon != null) {
            icon.dispose();
            icon = null;
        }
        if (img != null) {
            // The panel holds and later disposes only this copy; img itself is left to the caller.
            icon = img.copy();
            label.setIcon(icon.getIcon());
        } else {
            label.setIcon(null);
        }
    }

    public void setSelected(boolean selected) {
        toggle.setSelected(selected);
    }

    public boolean isSelected() {
        return toggle.isSelected();
    }

    public String id() {
        return location;
    }
}
