package unnamed;

import javax.swing.Icon;
import javax.swing.JComponent;

class SettingsTab extends TabInfo {

   final TabbedEditorPanel session;

   SettingsTab(TabbedEditorPanel session) {
      this.session = session;
   }

   public Icon getIcon() {
      return IconLoader.load(Strings.decode(""));
   }

   public String getTitle() {
      return Messages2.getText(Strings.decode(""));
   }

   public JComponent getComponent() {
      return session.controller;
   }
}
