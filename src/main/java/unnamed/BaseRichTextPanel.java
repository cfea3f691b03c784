package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * The rich text editor: a styled text pane in a scroll pane, with an optional style
 * toolbar above it, word deletion and soft line breaks, and markup for its styles.
 */
public abstract class BaseRichTextPanel extends AutoHighlightEditor {
    JScrollPane scrollPane;
    StyleToolbar visibilityPanel;
    private boolean bindingsInstalled;
    /** Whether the text is written in the default style, so that it is sent plain. */
    private boolean defaultStyle;

    public BaseRichTextPanel(SessionWindow window) {
        super(window);
        setLayout(new BorderLayout());
        scrollPane = new JScrollPane(textPane);
        add(scrollPane, BorderLayout.CENTER);
        textPane.addCaretListener(new EditorCaretListener(this));
    }

    public abstract boolean canShowSpellPanel();

    /** Installs the key bindings once the editor is shown, when its subclass is complete. */
    @Override
    public void addNotify() {
        super.addNotify();
        if (!bindingsInstalled) {
            bindingsInstalled = true;
            installKeyBindings(textPane.getInputMap(), textPane.getActionMap());
        }
    }

    @Override
    public void installKeyBindings(InputMap inputMap, ActionMap actionMap) {
        super.installKeyBindings(inputMap, actionMap);
        bind(inputMap, actionMap, KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, InputEvent.CTRL_MASK), new DeleteWordAction(this));
        bind(inputMap, actionMap, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.SHIFT_MASK), new InsertNewlineAction(this));
    }

    private static void bind(InputMap inputMap, ActionMap actionMap, KeyStroke key, AbstractAction action) {
        inputMap.put(key, action);
        actionMap.put(action, action);
    }

    /** Whether any text carries a style, so that its markup differs from the plain text. */
    @Override
    public boolean isFormatted() {
        return !defaultStyle && !getMarkupText().equals(getTextRange(-1, -1));
    }

    /** Applies pending edits: keys typed so far are replaced by their images. */
    public void commitEdit() {
        notifyChanged();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        textPane.setEnabled(enabled);
        if (visibilityPanel != null) {
            visibilityPanel.setEnabled(enabled);
        }
    }

    /** Shows or hides the style toolbar. */
    public void setPanelVisible(boolean visible) {
        if (visible && visibilityPanel == null) {
            visibilityPanel = new StyleToolbar(this);
            add(visibilityPanel, BorderLayout.NORTH);
        } else if (!visible && visibilityPanel != null) {
            remove(visibilityPanel);
            visibilityPanel = null;
        }
        ComponentUtils.revalidateParents(this);
    }

    public void setLineWrap(boolean wrap) {
        scrollPane.setHorizontalScrollBarPolicy(wrap ? JScrollPane.HORIZONTAL_SCROLLBAR_NEVER
                : JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    }

    /** Makes the style the default one of the text: its colour is the plain colour of the markup. */
    public void applyCharacterStyle(boolean bold, boolean italic, boolean underline, boolean strikeThrough,
            Color color, String fontFamily) {
        SimpleAttributeSet style = new SimpleAttributeSet();
        StyleConstants.setBold(style, bold);
        StyleConstants.setItalic(style, italic);
        StyleConstants.setUnderline(style, underline);
        StyleConstants.setStrikeThrough(style, strikeThrough);
        StyleConstants.setForeground(style, color);
        if (fontFamily != null && fontFamily.length() > 0) {
            StyleConstants.setFontFamily(style, fontFamily);
        }
        currentStyle = style;
        textPane.setForeground(color);
        textPane.setCharacterAttributes(style, true);
    }

    public void setDefaultStyle(boolean useDefault) {
        defaultStyle = useDefault;
    }

    /** A new attribute set for a style change of the selected text. */
    public SimpleAttributeSet createAttributes() {
        return new SimpleAttributeSet();
    }
}
