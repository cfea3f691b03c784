package unnamed;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextArea;

/**
 * Settings page that edits one text per index.
 *
 */
public class TextPerIndexSettingsPanel extends SettingsPage {
  private Map textByIndex = new HashMap();
  private JTextArea textArea = new JTextArea();
  JComboBox comboBox;
  private JCheckBox enabledBox;
  int currentIndex = 0;


  public TextPerIndexSettingsPanel() {
    // the page's own layout, in order: the places are hidden (empty) texts
    // the index values from 0 - 9
    String indexValues[] = new String[10];
    for (int i = 0; i < indexValues.length; i++) {
      indexValues[i] = StringCodec.decode("") + i;
    }

    comboBox = new JComboBox(indexValues);
    comboBox.addItemListener(new ComboSelectionListener2(this));
    enabledBox = PanelFactory.createCheckBoxWithText(StringCodec.decode(""));
    add(comboBox, StringCodec.decode(""));
    add(PanelFactory.createSizedRow(PanelFactory.createScrollPane(textArea), 120));
    add(enabledBox, StringCodec.decode(""));
  }


  final void saveCurrentText() {
    textByIndex.put(new Integer(currentIndex), textArea.getText());
  }


  public void addEntry(ConfigStore2 data) {
    // load current data
    for (int i = 0; i < comboBox.getItemCount(); i++) {
      textByIndex.put(new Integer(i), data.getProperty(StringCodec.decode("") + i));
    }
    // show the text for the selected index
    loadCurrentText();
    boolean enabled = data.getBoolean(StringCodec.decode(""));
    enabledBox.setSelected(enabled);
  }


  final void loadCurrentText() {
    String s = (String) textByIndex.get(new Integer(comboBox.getSelectedIndex()));
    if (s == null) {
      s = "";
    }
    textArea.setText(s);
  }


  public boolean canEdit(ConfigStore2 data) {
    return false;
  }


  public void addRoot(Dispatcher root) {
  }


  public void addEntries(ConfigStore2 data, List sourcedRoots) {
    try {
      saveCurrentText();
      for (int i = 0; i < 10; i++) {
        Integer key = new Integer(i);
        if (textByIndex.containsKey(key))
          data.setProperty(StringCodec.decode("") + i, (String)textByIndex.get(key));
      }
      data.setProperty(StringCodec.decode(""), enabledBox.isSelected());
    } catch (Exception ex) {
      ErrorReporter2.report(StringCodec.decode(""), ex);
    }
  }


}
