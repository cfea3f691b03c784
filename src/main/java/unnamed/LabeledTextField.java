/*
 * A bordered panel with a text field that shows a hint, a font-styled icon label that opens a
 * popup on mouse events, and key listeners for text changes and, if closable, the Escape key. The
 * text field is the single source of the panel's text. setText writes to it and calls the
 * onTextChanged hook for subclasses. Hiding the panel clears the field.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Timer;

public class LabeledTextField extends JPanel {
    JTextField textField;
    private JLabel label;
    Timer timer;
    String text = null;

    public LabeledTextField(String key) {
        this(key, true);
    }

    public LabeledTextField(String key, boolean closable) {
        // Stores the resolved message for the key in the package-visible text field, before
        // HintTextField receives this panel.
        this.text = Messages2.getText(key);
        this.setLayout(new BorderLayout());
        this.setOpaque(true);
        this.setBackground(Color.white);
        this.setBorder(BorderFactory.createEtchedBorder());
        this.textField = new HintTextField(this);
        // Style 0 is Font.PLAIN at 12 points.
        this.textField.setFont(new Font(Strings.get(""), 0, 12));
        if (closable) {
            this.textField.addKeyListener(new EscapeKeyListener(this));
        }

        this.textField.setBorder(BorderFactory.createEmptyBorder());
        this.textField.addKeyListener(new TextChangeKeyListener(this));
        this.add(this.textField);
        this.label = new JLabel(IconLoader.load(Strings.get("")));
        // The label takes the text field's background so the two look like one control.
        this.label.setBackground(this.textField.getBackground());
        this.label.setOpaque(true);
        this.label.addMouseListener(new PopupActivator(this));
        if (closable) {
            JLabel closeLabel = new JLabel(IconLoader.load(Strings.get("")));
            closeLabel.setBackground(Color.white);
            closeLabel.setOpaque(true);
            closeLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
            closeLabel.addMouseListener(new CloseOnClick(this));
        }

    }

    public void setText(String value) {
        // The compare ignores case and handles null. Example: setting "abc" while the field shows
        // "Abc" counts as no change, so the field keeps "Abc" and onTextChanged is not called.
        if (!StringUtils.equalsIgnoreCaseNullSafe(this.textField.getText(), value)) {
            this.textField.setText(value);
            this.onTextChanged(value);
        }

    }

    public JTextField getTextField() {
        return this.textField;
    }

    public JLabel getLabelComponent() {
        return this.label;
    }

    @Override
    public void setVisible(boolean visible) {
        // Clearing goes through setText, so onTextChanged fires with "" when the field held text.
        // Any exception from that is swallowed so the panel still hides.
        if (!visible) {
            try {
                this.setText("");
            } catch (Exception ignored) {
            }
        }

        super.setVisible(visible);
    }

    /**
     * Empty hook that setText calls after every real change.
     */
    public void onTextChanged(String value) {
    }

    public void requestTextFocus() {
        this.textField.requestFocus();
    }

    /** Shows the field again, if it was closed, and puts the focus into it. */
    public void refreshView() {
        this.setVisible(true);
        this.requestTextFocus();
    }

    public String getText() {
        return this.textField.getText();
    }
}
