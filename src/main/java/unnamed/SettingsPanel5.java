package unnamed;

import java.util.List;

public class SettingsPanel5 extends SettingsPage {

   ComboBox choice = new ComboBox(Strings.decode(""));
   TextInputPanel valueField;

   public SettingsPanel5() {
      choice.addItemListener(new ChoiceListener(this));
      if (Platform.isWindows()) {
         choice.addItem(Strings.decode(""));
      }
      choice.addItem(Strings.decode(""));
      choice.setSelectedIndex(Platform.isWindows() ? 1 : 0 );
      add(choice.getComponent());
      valueField = new TextInputPanel(Strings.decode(""), BrowserLauncher.editCommand, null);
      add(valueField);
   }
      
   public void addRoot(Dispatcher settingsDlg) {}

   public boolean canEdit(ConfigStore2 nodeCfg) {
      return false;
   }

   public void addEntries(ConfigStore2 nodeCfg, List items) {
      nodeCfg.setProperty(Strings.decode(""), choice.getSelectedValue());
      nodeCfg.setProperty(Strings.decode(""), valueField.getText());
   }

   public void addEntry(ConfigStore2 nodeCfg) {
      choice.setSelectedValue(nodeCfg.getProperty(Strings.decode(""), Strings.decode("")),
              true);
      valueField.setText(nodeCfg.getProperty(Strings.decode(""), BrowserLauncher.editCommand));
   }

}
