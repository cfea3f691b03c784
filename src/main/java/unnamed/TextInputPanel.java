/*
 * Swing panel pairing a localized label, a text field and a row of three icon buttons, each wired
 * to its own action class that receives this panel. The label key and tooltip texts go through
 * Messages2. hint, linkedValue, textField and editable are package-visible, so the action classes
 * in this package can reach them.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class TextInputPanel extends JPanel {

    String hint;
    String linkedValue;
    private String label;
    JTextField textField;
    private JButton firstButton;
    private JButton secondButton;
    private JButton defaultButton;
    boolean editable;

    /**
     * Delegates with editable set to true.
     */
    public TextInputPanel(String label, String hint, String linkedValue) {
        this(label, hint, linkedValue, true);
    }

    public TextInputPanel(String label, String hint, String linkedValue, boolean editable) {
        this.hint= hint;
        this.linkedValue= linkedValue;
        this.label= label;
        this.editable= editable;
        // init runs last because it reads label and linkedValue, so those fields must already be
        // set.
        init();
    }

    private void init() {
        PanelFactory.prepareComponent(this);
        setLayout(new BorderLayout());
        setOpaque(false);
        textField= new JTextField();
        add(new JLabel(Messages2.getText(label) + ":"));
        add(createButtonPanel());
        add(textField);
    }

    private JPanel createButtonPanel() {
        JPanel panel= new JPanel(new GridLayout(1, 3));
        panel.setOpaque(false);
        firstButton= new JButton(IconLoader.getIcon(Strings.decode("")));
        firstButton.setToolTipText(Messages2.getText(Strings.decode("")));
        firstButton.addActionListener(new FirstButtonAction(this));
        // The first button starts enabled only when a linked value was given.
        firstButton.setEnabled(linkedValue!=null);
        panel.add(firstButton);
        secondButton= new JButton(IconLoader.getIcon(Strings.decode("")));
        secondButton.setToolTipText(Messages2.getText(Strings.decode("")));
        secondButton.addActionListener(new SecondButtonAction(this));
        panel.add(secondButton);
        defaultButton= new JButton(IconLoader.getIcon(Strings.decode("")));
        defaultButton.setToolTipText(Messages2.getText(Strings.decode("")));
        defaultButton.addActionListener(new DefaultButtonAction(this));
        panel.add(defaultButton);
        return panel;
    }

    /**
     * Touches only the text field and the first two buttons; the default button and the panel's
     * own enabled state stay as they were, and the first button is enabled even without a linked
     * value.
     */
    @Override
    public void setEnabled(boolean isEnabled) {
        secondButton.setEnabled(isEnabled);
        firstButton.setEnabled(isEnabled);
        textField.setEnabled(isEnabled);
    }

    public String getText() {
        return textField.getText();
    }

    /**
     * Runs the value through StringUtils.replace before display, so getText returns the field's
     * content rather than the original argument.
     */
    public void setText(String value) {
        String valueS= StringUtils.replace(value, Strings.decode(""), Strings.decode(""));
        textField.setText(valueS);
    }
}
