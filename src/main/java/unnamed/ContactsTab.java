package unnamed;

import javax.swing.Icon;
import javax.swing.JComponent;

class ContactsTab extends TabInfo {

   final TabbedEditorPanel session;

   ContactsTab(TabbedEditorPanel session) {
      this.session = session;
   }

   public Icon getIcon() {
      return IconLoader.load(Strings.decode(""));
   }

   public String getTitle() {
      return Messages2.getText(Strings.decode(""));
   }

   public JComponent getComponent() {
      return session.createTextPane();
   }
}
