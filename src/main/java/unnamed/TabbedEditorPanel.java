/*
 * Builds a Swing panel around a rich-text editor that sits either in a tab container (docked) or
 * in a plain floating panel, with a formatting toolbar, a button bar and a status bar of labels. A
 * separate wrapped text area holds a note. loadText and saveText move that note to and from a
 * property of the context's current target, but only while the context reports exactly one
 * message; otherwise the area shows a read-only text. init runs from the constructor and creates
 * the components the other methods use. dispose clears the editor and labels, after which the
 * status and message setters cannot be used.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class TabbedEditorPanel extends JPanel {

  public StyleToolbar toolBar;
  public TabContainer tabs;
  public ButtonBar controller;
  public JPanel statusBar;
  private JTextArea textArea;
  public JLabel infoLabel, detailLabel, messageLabel;
  private JLabel iconLabel;

  JPanel dockedPanel;
  private JPanel floatingPanel;

  public BaseRichTextPanel editor;

  /**
   * Session window supplying the current target, the message count and the application settings.
   */
  SessionWindow context;

  public TabbedEditorPanel(SessionWindow context) {
    this.context = context;
    init();
  }

  public void setStatus(Icon icon, String text) {
    iconLabel.setIcon(icon);
    // Text over 20 characters is cut to its first 20 plus a suffix, while the tooltip keeps the
    // full text.
    iconLabel
        .setText(text.length() > 20 ? text.substring(0, 20) + Strings.get("") : text);
    iconLabel.setToolTipText(text);
  }

  private String readEditorText() {
    if (textArea != null) {
      String text = textArea.getText();
      // Null stands for no text, so saveText stores nothing.
      if (text != null && text.length() != 0) {
        return text;
      }
    }
    return null;
  }

  public void dispose() {
    textArea = null;
    if (editor != null) {
      editor.dispose();
      editor = null;
    }
    infoLabel = null;
    detailLabel = null;
    messageLabel = null;
    iconLabel = null;
  }

  public void setMessage(Color color, String text) {
    messageLabel.setForeground(color);
    messageLabel.setText(text);
  }

  public void saveText() {
    if (context.getMessageCount() == 1) {
      String editorText = readEditorText();
      // Text equal, ignoring case, to the default placeholder message is not stored, so an
      // untouched note leaves the property unset.
      if (editorText != null
          && !editorText.equalsIgnoreCase(Messages2.getText(Strings.get(""))))
        context.getCurrentTarget().setProperty(Strings.get(""),
            editorText);
    }
  }

  public void showReadOnlyText() {
    textArea.setText(Messages2.getText(Strings.get("")));
    textArea.setEditable(false);
  }

  public void loadText() {
    if (context.getMessageCount() == 1) {
      // The placeholder message is the fallback when the target has no stored note.
      textArea.setText(context.getCurrentTarget().getProperty(
          Strings.get(""), Messages2
              .getText(Strings.get(""))));
      textArea.setEditable(true);
    } else {
      showReadOnlyText();
    }
  }

  public void appendNote(String text) {
    if (textArea.isEditable()) {
      // A note that is still the placeholder is replaced; otherwise the new text follows after a
      // blank line.
      if (textArea.getText().equalsIgnoreCase(
          Messages2.getText(Strings.get("")))) {
        textArea.setText(text);
      } else {
        textArea.setText(textArea.getText() + "\n\n" + text);
      }
    }
  }

  public boolean hasChanges() {
    return editor.isFormatted();
  }

  @Override
  public void setEnabled(boolean b) {
    super.setEnabled(b);
    toolBar.setEnabled(b);
    controller.setEnabled(b);
    textArea.setEnabled(b);
    editor.setEnabled(b);
    // The editable state follows the enabled state, so a disabled panel's editor cannot be typed
    // into.
    editor.setEditable(b);
  }

  public void commitEdit() {
    editor.commitEdit();
  }

  public void appendToEditor(String text) {
    editor.append(text);
  }

  public void init() {
    setLayout(new BorderLayout());

    // buildTabs creates the editor and the docked and floating panels, which setDocked and the
    // toolbar below rely on.
    buildTabs();
    setDocked(true);

    toolBar = new StyleToolbar(editor);
    toolBar.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));

    statusBar = new JPanel(new BorderLayout());
    statusBar.setPreferredSize(new Dimension(0, 25));
    statusBar.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 2));

    JPanel documentPanel = new JPanel(new BorderLayout(5, 5));
    documentPanel.setBorder(createBorder());
    infoLabel = new JLabel();
    documentPanel.add(infoLabel);
    detailLabel = new JLabel();
    documentPanel.add(detailLabel);
    statusBar.add(documentPanel);

    messageLabel = new JLabel();
    messageLabel.setBorder(createBorder());
    // Message text is centered unless this setting is on.
    if (!ConfigStore.getBoolean(Strings.get(""))) {
      messageLabel.setHorizontalAlignment(SwingConstants.CENTER);
    }
    statusBar.add(messageLabel);

    iconLabel = new JLabel();
    iconLabel.setBorder(createBorder());
    statusBar.add(iconLabel);

  }

  private Border createBorder() {
    return BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(),
        BorderFactory.createEmptyBorder(1, 5, 1, 5));
  }

  public void setDocked(boolean b) {
    if (b) {
      // Adding the editor to one panel takes it out of the other, since a Swing component has one
      // parent. Docked, it has no border; floating, it gets padding and an etched line.
      dockedPanel.add(editor);
      editor.scrollPane.setBorder(BorderFactory.createEmptyBorder());
    } else {
      floatingPanel.add(editor);
      editor.scrollPane.setBorder(BorderFactory.createCompoundBorder(
          BorderFactory.createEmptyBorder(2, 2, 2, 2), BorderFactory
              .createEtchedBorder()));
    }
    // The panel shows either the tab container or the floating panel; removing one that is not a
    // child, as on the first call from init, does nothing.
    remove(b ? floatingPanel : tabs.getComponent());
    add(b ? tabs.getComponent() : floatingPanel);
    ComponentUtils.repaintComponent(this);
  }

  private void buildTabs() {
    this.tabs = new TabContainer();
    // Tabs go on the bottom on macOS and on the right elsewhere.
    tabs.setTabPlacement(Platform.isMacOSX() ? SwingConstants.BOTTOM
        : SwingConstants.RIGHT);
    createEditor();
    createController();
    tabs.removeTab(new FilesTab(this));
    tabs.removeTab(new SettingsTab(this));
    tabs.removeTab(new ContactsTab(this));
  }

  final JComponent createTextPane() {
    textArea = new JTextArea();
    textArea.setLineWrap(true);
    textArea.setWrapStyleWord(true);
    textArea.setOpaque(true);

    JScrollPane pane = PanelFactory.createScrollPane(textArea);
    pane.setBorder(BorderFactory.createEmptyBorder());
    return pane;
  }

  private void createController() {
    controller = new AttachFileAction(this);
  }

  private void createEditor() {
    this.dockedPanel = new JPanel(new BorderLayout());
    this.floatingPanel = new JPanel(new BorderLayout());
    this.editor = new KeyBindings(this, context);
    SettingTask toolbarTask = new SettingTask(this, Strings.get(""), true);
    // The task is registered for later setting changes and is also run once here.
    context.application.getSettings().addListener(toolbarTask);
    toolbarTask.run(); // the formatting toolbar as the setting stands
  }

}
