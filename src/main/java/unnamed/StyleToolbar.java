package unnamed;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.text.StyleConstants;

/**
 * The toolbar of a rich text editor: a colour button (click picks a colour for the
 * selection, the popup trigger resets it) and a button listing the keys of images.
 */
public class StyleToolbar extends JPanel {
    final BaseRichTextPanel editor;
    JButton colorButton;

    public StyleToolbar(BaseRichTextPanel editor) {
        super(new FlowLayout(FlowLayout.LEFT, 2, 0));
        this.editor = editor;
        setOpaque(false);
        JPanel buttons = new FixedWidthPanel(this, new GridLayout(1, 2));
        colorButton = new JButton(Messages2.getText(Strings.decode("")));
        colorButton.setForeground(getDefaultColor());
        colorButton.addMouseListener(new ColorPickerListener2(this));
        buttons.add(colorButton);
        JButton keyButton = new JButton(IconLoader.getIcon(Strings.decode("")));
        keyButton.addMouseListener(new ContextMenuListener2(this));
        buttons.add(keyButton);
        add(buttons);
    }

    public Color getDefaultColor() {
        return editor.getTextPane().getForeground();
    }

    /** Gives the selected text the colour and shows it on the colour button. */
    public void applyColor(Color color, boolean custom) {
        colorButton.setForeground(custom ? color : getDefaultColor());
        SwingUtilities.invokeLater(new ApplyColorTask(this, color));
        editor.restoreFocus();
    }

    /** Shows the colour of the text at the caret. */
    public void refresh() {
        colorButton.setForeground(StyleConstants.getForeground(editor.getCurrentStyle()));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        colorButton.setEnabled(enabled);
    }
}
