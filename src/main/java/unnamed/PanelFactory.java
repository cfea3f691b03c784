/*
 * Builds transparent Swing panels, rows, labels, buttons, scroll panes and read-only text panes
 * for dialogs. The builders call one another: createPanel underlies the titled panels,
 * createBorderLayoutPanel underlies the sized and centered panels, and the row builders end in
 * createSizedPanel with a preferred width of 100 pixels. Most components are made non-opaque, so
 * the parent's background shows through them.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * Factory and utility methods for creating commonly-used dialog panels.
 */
public class PanelFactory {

    /**
     * Create a box-layout panel with a title border.
     *
     * @param title the panel title
     * @return the new panel
     */
    public static JPanel createBoxPanel(String title) {
        // The box layout is set only after the panel exists, because a BoxLayout must be given the
        // panel it lays out.
        JPanel panel = createPanel(title, null, null);
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        return panel;
    }

    /**
     * Generic method for creating a transparent panel with a title border.
     *
     * @param title   panel title text
     * @param edge    optional border to combine with the title border (may be null)
     * @param layout  layout manager (may be null for default layout)
     * @return the new panel
     */
    public static JPanel createPanel(String title, Border edge, LayoutManager layout) {
        JPanel panel = new JPanel();

        prepareComponent(panel);

        // Non-opaque, so the dialog background shows through the panel.
        panel.setOpaque(false);

        setTitledBorder(panel, title);

        // The title border becomes the outer border and the given edge the inner one, so the title
        // stays outside any padding the edge adds.
        if (edge != null) {
            // combine with the title border
            Border b1 = panel.getBorder();
            Border b2 = edge;
            panel.setBorder(BorderFactory.createCompoundBorder(b1, b2));
        }

        // With a null layout the panel keeps the default JPanel layout, which is FlowLayout.
        if (layout != null) {
            panel.setLayout(layout);
        }

        return panel;
    }

    public static JCheckBox createCheckBox() {
        JCheckBox cb = new JCheckBox();

        cb.setOpaque(false);
        return cb;
    }

    public static JRadioButton createRadioButton() {
        JRadioButton rb = new JRadioButton();
        rb.setOpaque(false);
        return rb;
    }

    public static JRadioButton createRadioButtonWithText(String s) {
        JRadioButton result = createRadioButton();
        // The argument is a key, and the button shows whatever Messages2.getText returns for it.
        result.setText(Messages2.getText(s));
        return result;
    }


    public static JCheckBox createCheckBoxWithText(String textKey) {
        JCheckBox cb = createCheckBox();
        cb.setText(Messages2.getText(textKey));
        return cb;
    }


    public static void setTitledBorder(JComponent component, String title) {
        // The title sits on the top edge at the left; the null first argument makes the titled
        // border take its line from the current look and feel.
        component.setBorder(BorderFactory.createTitledBorder(null, title, TitledBorder.LEFT, TitledBorder.TOP));
    }


    public static JPanel createBorderPanel(String title) {
        return createPanel(title, null, new BorderLayout());
    }


    public static JPanel createSizedRow(Component component, int height) {
        // Rows ask for a preferred width of 100 and the given height, for example 24 from
        // createPairRow; the enclosing layout decides the width they actually get.
        JPanel row = createSizedPanel(100, height);
        row.add(component);
        return row;
    }

    public static JPanel createWrappedRow(Component a, Component b, int height) {
        JPanel row = createSizedRow(b, height);
        return row;
    }

    public static JPanel createPairRow(Component a, Component b) {
        JPanel row = createSizedRow(a, 24);
        return row;
    }
    
    public static void prepareComponent(JComponent c) {
    }

    public static void setLeftAligned(JComponent component, boolean leftAlign) {
        if (leftAlign) {
            // A false leftAlign leaves the current alignment as it is and does not reset it.
            component.setAlignmentX(Component.LEFT_ALIGNMENT);
        }
    }

    public static JPanel createTriRow(Component a, Component b, Component c) {
        JPanel row = createWrappedRow(a, b, 24);
        row.setOpaque(false);
        row.add(c);
        return row;
    }

    public static JPanel createBorderLayoutPanel() {
        // BorderLayout lets a single added component fill the whole panel; this is the base for
        // the sized, centered and padded panels.
        JPanel result = new JPanel(new BorderLayout());
        result.setOpaque(false);
        return result;
    }


    public static JPanel createSizedPanel(int width, int height) {
        JPanel panel = createBorderLayoutPanel();

        prepareComponent(panel);

        panel.setPreferredSize(new Dimension(width, height));

        return panel;
    }

    public static JPanel createCenteredPanel(JComponent component) {
        JPanel result = createBorderLayoutPanel();

        // Added without a constraint, the component goes into the BorderLayout center and takes
        // all the space.
        result.add(component);
        return result;
    }

    public static JPanel createLabeledField(String label, Component field, int labelWidth, int height) {
        JLabel leftLabel = createLabel(label, labelWidth, height);
        return createWrappedRow(leftLabel, field, height);
    }



    public static JPanel createLabeledPair(String labelText, Component a, Component b, int labelWidth) {
        // The label gets a fixed preferred height of 24 and the given width.
        int RIGHT_LABEL_HEIGHT = 24;

        JLabel rightLabel = new JLabel(labelText);
        rightLabel.setPreferredSize(new Dimension(labelWidth, RIGHT_LABEL_HEIGHT));
        return createTriRow(rightLabel, a, b);
    }


    public static JScrollPane createScrollPane(JComponent component) {
        // A unit scroll step of 20 pixels is used by default.
        return createScrollPaneWithIncrement(component, 20);
    }

    public static JScrollPane createScrollPaneWithIncrement(JComponent component, int increment) {
        JScrollPane pane = new JScrollPane(component);
        pane.setViewportBorder(BorderFactory.createEmptyBorder());
        pane.setOpaque(false);
        // Both the pane and its viewport are made non-opaque, or the viewport would paint its own
        // background over the parent.
        pane.getViewport().setOpaque(false);

        pane.setWheelScrollingEnabled(true);
        pane.getVerticalScrollBar().setUnitIncrement(increment);

        // vertical scrolling only
        pane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        return pane;
    }


    public static JPanel createPaddedPanel(JPanel component, int padding) {
        JPanel paddedContainer = createBorderLayoutPanel();

        // The component's border moves to the outer container, and the component gets an empty
        // border of padding pixels on each side. For example, a titled panel padded by 8 keeps its
        // title outside and gains 8 pixels of space inside each edge.
        Border border = component.getBorder();

        paddedContainer.setBorder(border);
        component.setBorder(BorderFactory.createEmptyBorder(padding, padding, padding, padding));
        paddedContainer.add(component);
        return paddedContainer;
    }

    public static JPanel createLabeledRow(String label, JComponent field, int labelWidth) {
        int DEFAULT_ROW_HEIGHT = 24;
        return createLabeledField(label, field, labelWidth, DEFAULT_ROW_HEIGHT);
    }


    public static JPanel createRow(Component c1, Component c2) {
        int DEFAULT_ROW_HEIGHT = 24;
        return createWrappedRow(c1, c2, DEFAULT_ROW_HEIGHT);
    }

    public static Component createHorizontalStrut(int width) {
        // Minimum and preferred sizes are width by 0 and the maximum is width by 1, so the filler
        // holds a horizontal gap of exactly that width and takes almost no height.
        return new Box.Filler(new Dimension(width,0), new Dimension(width,0), new Dimension(width,1));
    }


    public static Component createVerticalStrut(int height) {
        // The same filler as the horizontal strut, turned on its side: a fixed vertical gap of the
        // given height that is 0 to 1 pixel wide.
        return new Box.Filler(new Dimension(0,height), new Dimension(0,height), new Dimension(1,height));
    }


    public static JLabel createLabel(String labelText, int width, int height) {
        JLabel leftLabel = new JLabel(labelText);
        leftLabel.setOpaque(false);

        leftLabel.setPreferredSize(new Dimension(width, height));
        return leftLabel;
    }

    public static JButton createIconButton(String title, String iconName) {
        JButton button = new JButton(title);
        // With a null icon name the result is a plain text button; with an icon, the icon and text
        // are left-aligned.
        if (iconName != null) {
            button.setHorizontalAlignment(SwingConstants.LEFT);
            button.setIcon(IconLoader.getIcon(iconName));
        }
        return button;
    }

    public static HtmlTextPane createBlankTextField() {
        return createTextField(null);
    }

    public static HtmlTextPane createTextField(String text) {
        int DEFAULT_FIELD_WIDTH = -1;
        return createTextFieldWithColumns(text, DEFAULT_FIELD_WIDTH);
    }


    public static HtmlTextPane createTextFieldWithColumns(String text, int fieldWidth) {
        HtmlTextPane v = new FixedWidthPanel2(fieldWidth);
        // A null text leaves the pane empty.
        if (text != null) {
            v.setText(text);
        }
        v.setFontSize(11);
        v.setOpaque(false);
        // If making the pane read-only fails, the error is printed and the pane is still returned.
        try {
            v.setEditable(false);
        } catch (Exception e) {
            System.err.println(Strings.decode(""));
            e.printStackTrace();
        }
        return v;
    }
}
