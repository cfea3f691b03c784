package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Dialog for choosing a font family, style flags (plain, bold, italic, underline, strikethrough)
 * and an optional custom colour, with a preview label. Subclasses supply onApply. The chosen state
 * is kept only in the Swing components, and the getters and setters read and write the checkbox
 * selections, the list selection and the colour button's foreground directly. initComponents runs
 * in the constructor, so every component field is set once construction finishes. The listener
 * classes get this dialog as a reference to work with.
 */
public abstract class FontStyleDialog extends BaseDialog {

    private JLabel previewLabel = null;

    private JList fontList = null;
    private DefaultListModel fontListModel = null;

    JCheckBox plainBox;
    JCheckBox italicBox;
    JCheckBox boldBox;
    JCheckBox underlineBox;
    JCheckBox strikeThroughBox;

    JCheckBox customColorBox = null;
    /**
     * The button's foreground colour is also the stored colour choice: getColor, setColor and
     * updatePreview all go through it.
     */
    JButton colorButton = null;

    private JPanel stylePanel;

    public FontStyleDialog(Frame owner) {
        super(owner);
        setTitle(Messages2.getText(Strings.decode("")));
        initComponents();
    }

    @Override
    public Dimension getPreferredSize() {
        // Always asks for 450 by 300, whatever the contents.
        return new Dimension(450, 300);
    }

    private JPanel createStylePanel() {
        // All five style boxes share this one action listener. The plain box also gets its own
        // change listener.
        StyleActionListener changeListener = new StyleActionListener(this);

        plainBox = PanelFactory.createCheckBoxWithText(Strings.decode(""));
        plainBox.addActionListener(changeListener);
        plainBox.addChangeListener(new PlainBoxChangeListener(this));

        boldBox = PanelFactory.createCheckBoxWithText(Strings.decode(""));
        boldBox.addActionListener(changeListener);

        italicBox = PanelFactory.createCheckBoxWithText(Strings.decode(""));
        italicBox.addActionListener(changeListener);

        underlineBox = PanelFactory.createCheckBoxWithText(Strings.decode(""));
        underlineBox.addActionListener(changeListener);

        strikeThroughBox = PanelFactory.createCheckBoxWithText(Strings.decode(""));
        strikeThroughBox.addActionListener(changeListener);

        JPanel boxPanel = new JPanel();
        PanelFactory.prepareComponent(boxPanel);
        ComponentUtils.setFixedSize(boxPanel, 100, 120);
        boxPanel.setBorder(new TitledBorder(new EtchedBorder(), Messages2.getText(Strings.decode(""))));
        // Six rows in one column: the plain box, a strut, then the four other style boxes. The
        // strut fills a whole row, which sets plain apart from the rest.
        boxPanel.setLayout(new GridLayout(6, 1));
        boxPanel.add(plainBox);
        boxPanel.add(PanelFactory.createVerticalStrut(1));
        boxPanel.add(boldBox);
        boxPanel.add(italicBox);
        boxPanel.add(underlineBox);
        boxPanel.add(strikeThroughBox);
        return boxPanel;
    }

    private JPanel createColorPanel() {
        customColorBox = PanelFactory.createCheckBoxWithText(Strings.decode(""));
        customColorBox.addChangeListener(new CustomColorChangeListener(this));
        colorButton = new JButton(Messages2.getText(Strings.decode("")));
        colorButton.addActionListener(new ColorButtonListener(this));

        JPanel colorPanel = new JPanel();
        PanelFactory.prepareComponent(colorPanel);
        colorPanel.setBorder(new TitledBorder(new EtchedBorder(), Messages2.getText(Strings.decode(""))));
        // Two rows: the custom-colour checkbox above the colour button.
        colorPanel.setLayout(new GridLayout(2, 1));
        ComponentUtils.setFixedSize(colorPanel, 100, 70);
        colorPanel.add(customColorBox);
        colorPanel.add(colorButton);
        return colorPanel;
    }

    private void initComponents() {
        // The cast needs the dialog's content pane to be a JPanel.
        JPanel contentPane = (JPanel) getContentPane();

        previewLabel = new JLabel();
        previewLabel.setPreferredSize(new Dimension(100, 50));
        previewLabel.setBorder(new TitledBorder(new EtchedBorder(), Messages2.getText(Strings.decode(""))));
        previewLabel.setAlignmentX(0.0f);

        JPanel centerPanel = new JPanel(new BorderLayout());

        JPanel fontPanel = new JPanel(new BorderLayout());
        fontPanel.setBorder(new TitledBorder(new EtchedBorder(), Messages2.getText(Strings.decode(""))));
        fontPanel.setPreferredSize(new Dimension(165, 15));

        fontListModel = new DefaultListModel();
        // The list is filled once, in the order FontFamilies returns the names. Fonts added later
        // do not appear.
        String[] families = FontFamilies.getFontFamilyNames();
        for (int i = 0; i < families.length; i++) {
            fontListModel.addElement(families[i]);
        }

        fontList = new JList(fontListModel);
        fontList.addListSelectionListener(new FontSelectionListener(this));

        fontPanel.add(PanelFactory.createScrollPane(fontList));

        stylePanel = new JPanel(new BorderLayout());
        stylePanel.add(createStylePanel());
        stylePanel.add(createColorPanel());

        centerPanel.add(stylePanel);
        centerPanel.add(fontPanel);

        // Buttons are centred with a 10-pixel horizontal gap and a 4-pixel vertical gap.
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, 4));
        JButton firstButton = ButtonFactory.createIconButton1();
        firstButton.addActionListener(new FirstButtonListener(this));
        JButton secondButton = ButtonFactory.createIconButton4();
        secondButton.addActionListener(new SecondButtonListener(this));

        buttonPanel.add(firstButton);
        buttonPanel.add(secondButton);

        contentPane.add(previewLabel);
        contentPane.add(centerPanel);
        contentPane.add(buttonPanel);
    }

    public void setCustomColorEnabled(boolean enable) {
        customColorBox.setSelected(enable);
    }

    public String getFontName() {
        // With nothing selected, a fixed fallback name is returned instead of null.
        return fontList.isSelectionEmpty() ? Strings.decode("") : String.valueOf(fontList.getSelectedValue());
    }

    public boolean isCustomColor() {
        return customColorBox.isSelected();
    }

    public boolean isPlain() {
        return plainBox.isSelected();
    }

    public void setPlain(boolean enable) {
        plainBox.setSelected(enable);
    }

    public Color getColor() {
        return colorButton.getForeground();
    }

    public abstract void onApply();

    /**
     * Builds the preview text from a sample message. Each checked style wraps the text once more,
     * in the order bold, italic, underline, strikethrough, so strikethrough ends up outermost. The
     * result is then placed in markup that carries the button colour as hex and the selected font
     * name. The plain box is not consulted here.
     */
    public void updatePreview() {
        String formatted = Messages2.getText(Strings.decode(""));
        if (boldBox.isSelected()) {
            formatted = Strings.decode("") + formatted + Strings.decode("");
        }
        if (italicBox.isSelected()) {
            formatted = Strings.decode("") + formatted + Strings.decode("");
        }
        if (underlineBox.isSelected()) {
            formatted = Strings.decode("") + formatted + Strings.decode("");
        }
        if (strikeThroughBox.isSelected()) {
            formatted = Strings.decode("") + formatted + Strings.decode("");
        }
        String html = Strings.decode("")
                + ColorUtils.toHexString(colorButton.getForeground()) + Strings.decode("") + fontList.getSelectedValue()
                + Strings.decode("") + formatted + Strings.decode("");
        previewLabel.setText(Strings.decode("") + html + Strings.decode(""));
    }

    public void selectFont(String fontName) {
        // A name not present in the model falls back to a fixed default name instead of keeping
        // the current selection.
        if (fontListModel.contains(fontName)) {
            fontList.setSelectedValue(fontName, true);
        } else {
            fontList.setSelectedValue(Strings.decode(""), true);
        }
    }

    public void setPreviewVisible(boolean visible) {
        // This toggles the style and colour area; the preview label itself stays visible.
        stylePanel.setVisible(visible);
    }

    public boolean isBold() {
        return boldBox.isSelected();
    }

    public void setBold(boolean bold) {
        boldBox.setSelected(bold);
    }

    public boolean isItalic() {
        return italicBox.isSelected();
    }

    public void setItalic(boolean italic) {
        italicBox.setSelected(italic);
    }

    public boolean isStrikeThrough() {
        return strikeThroughBox.isSelected();
    }

    public void setStrikeThrough(boolean strikeThrough) {
        strikeThroughBox.setSelected(strikeThrough);
    }

    public boolean isUnderline() {
        return underlineBox.isSelected();
    }

    public void setUnderline(boolean underline) {
        underlineBox.setSelected(underline);
    }

    public void setColor(Color color) {
        colorButton.setForeground(color);
    }

}
