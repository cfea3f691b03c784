package unnamed;

import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

/** Shows the result for an input text; a radio choice fixes the input to a given text, or frees it. */
public abstract class TranslationPanel extends JPanel {
    final JTextArea inputArea = new JTextArea();
    final JTextArea resultArea = new JTextArea();
    private final ButtonGroup choices = new ButtonGroup();

    public TranslationPanel() {
        super(new GridLayout(0, 1));
        resultArea.setEditable(false);
        inputArea.addKeyListener(new KeyReleaseListener(this));
        add(inputArea);
        add(resultArea);
    }

    /** Adds a choice: with a text it fixes the input to that text, without one it frees the input. */
    public JRadioButton addChoice(String label, String text) {
        JRadioButton radio = new JRadioButton(label);
        radio.addItemListener(text == null ? new RadioEnableListener(this, radio) : new RadioTextListener(this, radio, text));
        choices.add(radio);
        add(radio);
        return radio;
    }

    void updateResult() {
        resultArea.setText(translate(inputArea.getText()));
    }

    protected abstract String translate(String input);
}
