package unnamed;

import java.awt.Color;
import java.awt.dnd.DropTarget;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public abstract class MarkupTextPanel extends JPanel
    implements ActionListener
{
    protected SessionWindow owner;
    protected SimpleAttributeSet currentStyle = new SimpleAttributeSet();
    protected JTextPane textPane;
    protected StyledDocument document;

    public MarkupTextPanel(SessionWindow owner)
    {
        this.owner = owner;
        init();
    }

    public abstract boolean isFormatted();
    public abstract String getTextRange(int selectionStart, int selectionEnd);
    public abstract void notifyChanged();

    private void init()
    {
        textPane = new PaintingTextPane(this);
        document = textPane.getStyledDocument();

        if(owner != null)
            new DropTarget(textPane, new FileDropHandler2(this));

        textPane.registerKeyboardAction(this, Strings.decode(""), KeyStroke.getKeyStroke(KeyEvent.VK_X, KeyEvent.CTRL_MASK, false), JComponent.WHEN_FOCUSED);
        textPane.registerKeyboardAction(this, Strings.decode(""), KeyStroke.getKeyStroke(KeyEvent.VK_X, KeyEvent.META_MASK, false), JComponent.WHEN_FOCUSED);
        textPane.registerKeyboardAction(this, Strings.decode(""), KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_MASK, false), JComponent.WHEN_FOCUSED);
        textPane.registerKeyboardAction(this, Strings.decode(""), KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.META_MASK, false), JComponent.WHEN_FOCUSED);
        textPane.registerKeyboardAction(this, Strings.decode(""), KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.CTRL_MASK, false), JComponent.WHEN_FOCUSED);
        textPane.registerKeyboardAction(this, Strings.decode(""), KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.META_MASK, false), JComponent.WHEN_FOCUSED);
        textPane.addKeyListener(new KeyReleaseHandler(this));
    }

    @Override
    public void addKeyListener(final KeyListener keyListener)
    {
        textPane.addKeyListener(keyListener);
    }

    public Color getTextColor()
    {
        return textPane.getForeground();
    }

    public void handleKeyEvent(final KeyEvent keyevent)
    {
        notifyChanged();
    }

    public void updateCurrentStyle()
    {
        final int position = getSelectionStart() - 1;
        if(position == -1)
            return;
        final Element characterElement = textPane.getStyledDocument().getCharacterElement(position);
        if(characterElement != null)
            currentStyle = copyStyle(characterElement.getAttributes());
    }

    private static SimpleAttributeSet copyStyle(final AttributeSet style)
    {
        final SimpleAttributeSet copy = new SimpleAttributeSet();
        StyleConstants.setItalic(copy, StyleConstants.isItalic(style));
        StyleConstants.setBold(copy, StyleConstants.isBold(style));
        StyleConstants.setStrikeThrough(copy, StyleConstants.isStrikeThrough(style));
        StyleConstants.setUnderline(copy, StyleConstants.isUnderline(style));
        StyleConstants.setForeground(copy, StyleConstants.getForeground(style));
        return copy;
    }

    public SimpleAttributeSet getCurrentStyle()
    {
        return currentStyle;
    }

    public JTextPane getTextPane()
    {
        return textPane;
    }

    public void dispose()
    {
        textPane = null;
    }

    public void restoreFocus()
    {
        AppLog.FOCUS.debug(Strings.decode(""));
        if(ConfigStore.getBoolean(Strings.decode(""), true))
        {
            AppLog.FOCUS.debug(Strings.decode(""));
            textPane.requestFocusInWindow();
        }
        if(ConfigStore.getBoolean(Strings.decode(""), false))
        {
            AppLog.FOCUS.debug(Strings.decode(""));
            textPane.requestFocus();
        }
    }

    public void actionPerformed(final ActionEvent actionevent)
    {
        final String command = actionevent.getActionCommand();
        if(command == null)
            return;
        if(command.equalsIgnoreCase(Strings.decode("")))
        {
            ClipboardUtil.setContent(getSelectedText());
            textPane.replaceSelection("");
        }
        if(command.equalsIgnoreCase(Strings.decode("")))
            ClipboardUtil.setContent(getSelectedText());
        if(command.equalsIgnoreCase(Strings.decode("")))
        {
            AppLog.CLIPBOARD.log(Strings.decode(""));
            final List fileList = ClipboardUtil.getFileList();
            AppLog.CLIPBOARD.log(Strings.decode("") + fileList);
            if(fileList != null)
            {
                owner.openFiles((File[])fileList.toArray(new File[0]));
            } else
            if(ClipboardUtil.hasImage() && JOptionPane.showConfirmDialog(owner.getSession().getContentPane(), Messages2.getText(Strings.decode("")), Messages2.getText(Strings.decode("")), 0) == 0)
            {
                final TrackedImage trackedimage = ClipboardUtil.getImage();
                AppLog.CLIPBOARD.log(Strings.decode("") + trackedimage);
                final File uniquefile = FileUtil.uniqueFileInHome(Strings.decode(""));
                trackedimage.saveFile(uniquefile);
                owner.openFiles(new File[] {
                    uniquefile
                });
                uniquefile.deleteOnExit();
                trackedimage.dispose();
            } else
            {
                AppLog.CLIPBOARD.log(Strings.decode("") + ClipboardUtil.getText());
                textPane.replaceSelection(ClipboardUtil.getText());
            }
        }
    }

    public int getSelectionStart()
    {
        return textPane.getSelectionStart();
    }

    public int getSelectionEnd()
    {
        return textPane.getSelectionEnd();
    }

    public String getSelectedText()
    {
        return getTextRange(getSelectionStart(), getSelectionEnd());
    }

    public String getMarkupText()
    {
        final StringBuffer result = new StringBuffer();
        boolean isBold = false;
        boolean isItalic = false;
        boolean isUnderline = false;
        boolean isStrikeThrough = false;
        final Color defaultColor = textPane.getForeground();
        Color currentColor = defaultColor;
        final String documentText = StringUtils.replace(getText(), "\r\n", "\n");
        for(int charIndex = 0; charIndex < documentText.length(); charIndex++)
        {
            final AttributeSet attributes = document.getCharacterElement(charIndex).getAttributes();
            final KeyedImageIcon imageIcon = (KeyedImageIcon)StyleConstants.getIcon(attributes);
            if(imageIcon != null)
            {
                result.append(imageIcon.getKey());
            } else
            {
                final Color characterColor = StyleConstants.getForeground(attributes);
                if(!currentColor.equals(characterColor))
                {
                    if(defaultColor.equals(characterColor))
                    {
                        result.append(Token.RESET.text);
                        isBold = false;
                        isItalic = false;
                        isUnderline = false;
                        isStrikeThrough = false;
                    } else
                    {
                        result.append(Encoder.toColorCode(characterColor));
                    }
                    currentColor = characterColor;
                }
                if(StyleConstants.isBold(attributes) != isBold)
                {
                    result.append(Token.BOLD.text);
                    isBold = !isBold;
                }
                if(StyleConstants.isItalic(attributes) != isItalic)
                {
                    result.append(Token.ITALIC.text);
                    isItalic = !isItalic;
                }
                if(StyleConstants.isUnderline(attributes) != isUnderline)
                {
                    result.append(Token.UNDERLINE.text);
                    isUnderline = !isUnderline;
                }
                if(StyleConstants.isStrikeThrough(attributes) != isStrikeThrough)
                {
                    result.append(Token.STRIKETHROUGH.text);
                    isStrikeThrough = !isStrikeThrough;
                }
                result.append(documentText.charAt(charIndex));
            }
            if(owner == null && documentText.charAt(charIndex) == '\n')
            {
                isBold = false;
                isItalic = false;
                isUnderline = false;
                isStrikeThrough = false;
                currentColor = defaultColor;
            }
        }

        return result.toString();
    }

    public void clearText()
    {
        try
        {
            document.remove(0, document.getLength());
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public void setMarkupText(String s, final boolean flag)
    {
        if(s == null)
        {
            System.err.println(Strings.decode(""));
            return;
        }
        final int selectionStart = textPane.getSelectionStart();
        final int selectionEnd = textPane.getSelectionEnd();
        clearText();
        final SimpleAttributeSet style = new SimpleAttributeSet();
        try
        {
            do
            {
                final int nextTokenIndex = Encoder.nextTokenIndex(s, 0);
                // 32767 means no further formatting token in the text
                if(nextTokenIndex != 32767)
                {
                    final int colorIndex = Encoder.indexOf(s, Token.COLOR, 0);
                    final int boldIndex = Encoder.indexOf(s, Token.BOLD, 0);
                    final int italicIndex = Encoder.indexOf(s, Token.ITALIC, 0);
                    final int underlineIndex = Encoder.indexOf(s, Token.UNDERLINE, 0);
                    final int resetIndex = Encoder.indexOf(s, Token.RESET, 0);
                    final int strikeThroughIndex = Encoder.indexOf(s, Token.STRIKETHROUGH, 0);
                    if(nextTokenIndex == boldIndex)
                    {
                        if(nextTokenIndex != 0)
                            document.insertString(document.getLength(), s.substring(0, nextTokenIndex), style);
                        s = s.substring(nextTokenIndex + Token.BOLD.text.length());
                        StyleConstants.setBold(style, !StyleConstants.isBold(style));
                    } else
                    if(nextTokenIndex == strikeThroughIndex)
                    {
                        if(nextTokenIndex != 0)
                            document.insertString(document.getLength(), s.substring(0, nextTokenIndex), style);
                        s = s.substring(nextTokenIndex + Token.STRIKETHROUGH.text.length());
                        StyleConstants.setStrikeThrough(style, !StyleConstants.isStrikeThrough(style));
                    } else
                    if(nextTokenIndex == italicIndex)
                    {
                        if(italicIndex != 0)
                            document.insertString(document.getLength(), s.substring(0, nextTokenIndex), style);
                        s = s.substring(italicIndex + Token.ITALIC.text.length());
                        StyleConstants.setItalic(style, !StyleConstants.isItalic(style));
                    } else
                    if(nextTokenIndex == resetIndex)
                    {
                        if(resetIndex != 0)
                            document.insertString(document.getLength(), s.substring(0, nextTokenIndex), style);
                        s = s.substring(resetIndex + Token.RESET.text.length());
                        StyleConstants.setBold(style, false);
                        StyleConstants.setUnderline(style, false);
                        StyleConstants.setItalic(style, false);
                        StyleConstants.setStrikeThrough(style, false);
                        StyleConstants.setForeground(style, Color.black);
                        style.removeAttribute(StyleConstants.Background);
                    } else
                    if(nextTokenIndex == underlineIndex)
                    {
                        if(underlineIndex != 0)
                            document.insertString(document.getLength(), s.substring(0, nextTokenIndex), style);
                        s = s.substring(underlineIndex + Token.UNDERLINE.text.length());
                        StyleConstants.setUnderline(style, !StyleConstants.isUnderline(style));
                    } else
                    if(nextTokenIndex == colorIndex)
                    {
                        if(colorIndex != 0)
                            document.insertString(document.getLength(), s.substring(0, nextTokenIndex), style);
                        s = s.substring(colorIndex + Token.COLOR.text.length());
                        if(s.startsWith("("))
                        {
                            final int r = Integer.parseInt(s.substring(1, 4));
                            final int g = Integer.parseInt(s.substring(5, 8));
                            final int b = Integer.parseInt(s.substring(9, 12));
                            s = s.substring(13);
                            StyleConstants.setForeground(style, new Color(r, g, b));
                        } else
                        if(s.startsWith("#"))
                        {
                            final Color color = ColorUtils.parseHexColor(s.substring(1, 7));
                            s = s.substring(7);
                            StyleConstants.setForeground(style, color);
                        } else
                        {
                            final int foregroundColor = parseLeadingNumber(s);
                            if(foregroundColor >= 0)
                            {
                                StyleConstants.setForeground(style, Encoder.paletteColor(foregroundColor));
                                s = s.substring(leadingNumberLength(s));
                            }
                            if(s.startsWith(","))
                            {
                                final int backgroundColor = parseLeadingNumber(s.substring(1));
                                if(backgroundColor >= 0)
                                {
                                    StyleConstants.setBackground(style, Encoder.paletteColor(backgroundColor));
                                    s = s.substring(1 + leadingNumberLength(s.substring(1)));
                                } else
                                {
                                    StyleConstants.setBackground(style, ColorUtils.TRANSPARENT);
                                }
                            }
                        }
                    }
                } else
                {
                    if(s.length() != 0)
                        document.insertString(document.getLength(), s, style);
                    if(flag)
                        notifyChanged();
                    textPane.select(selectionStart, selectionEnd);
                    return;
                }
            } while(true);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        if(flag)
            notifyChanged();
        textPane.select(selectionStart, selectionEnd);
    }

    public void setEditable(final boolean editable)
    {
        textPane.setEditable(editable);
    }

    public boolean isEditable()
    {
        return textPane.isEditable();
    }

    public void select(final int selectionStart, final int selectionEnd)
    {
        textPane.select(selectionStart, selectionEnd);
    }

    public String getExportText()
    {
        if(isFormatted())
            return getMarkupText();
        else
            return getTextRange(-1, -1);
    }

    public String getText()
    {
        return textPane.getText();
    }

    public void setText(final String newText)
    {
        textPane.setText(newText);
        notifyChanged();
        if(newText.indexOf("[") != -1 && newText.indexOf("]") != -1 && newText.indexOf("[") < newText.indexOf("]"))
            select(newText.indexOf("["), newText.indexOf("]") + 1);
    }

    public void append(final String text)
    {
        try
        {
            textPane.getDocument().insertString(textPane.getCaretPosition(), text, currentStyle);
        }
        catch(Exception ignored) { }
        notifyChanged();
    }

    // how many characters parseLeadingNumber read: two when the second is a digit too ("04")
    private static int leadingNumberLength(final String s)
    {
        return s.length() >= 2 && Character.isDigit(s.charAt(1)) ? 2 : 1;
    }

    private static int parseLeadingNumber(final String s)
    {
        if(s.length() >= 2)
            try
            {
                return Integer.parseInt(s.substring(0, 2));
            }
            catch(NumberFormatException ignored) { }
        if(s.length() >= 1)
            try
            {
                return Integer.parseInt(s.substring(0, 1));
            }
            catch(NumberFormatException ignored) { }
        return -1;
    }

}
