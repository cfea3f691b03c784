package unnamed;

import java.awt.event.KeyEvent;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.KeyStroke;

/**
 * Rich text editor panel
 */
class KeyBindings extends BaseRichTextPanel {

   final TabbedEditorPanel session;
	
   /**
    * Constructor
    * @param session the owning editor panel
    * @param window the session window
    */
   KeyBindings(TabbedEditorPanel session, SessionWindow window) {
      super(window);
      this.session = session;
	}

   public void handleKeyEvent(KeyEvent evt) {
      super.handleKeyEvent(evt);
      session.context.dispatchEvent(evt);
   }

   /** 
    * {@inheritDoc}.
    */
   public boolean isAutoCheckEnabled() {
      return owner.application.getSettings().getBoolean(Strings.decode(""));
   }

   /**
    * {@inheritDoc}.
    */
   public boolean canShowSpellPanel() {
      return false;
   }

   /** 
    * {@inheritDoc}.
    */
   public boolean isActive() {
      return owner.application.getSettings().getBoolean(Strings.decode(""));
   }

   /**
    * {@inheritDoc}.
    */
   public void installKeyBindings(InputMap inputMap, ActionMap actionMap) {
      super.installKeyBindings(inputMap, actionMap);
      for (int i = 0; i < 10; i++) {
         if (!Strings.decode("").isEmpty()) // a bare digit (its modifiers are a hidden text) would take the typed digits
            inputMap.put(KeyStroke.getKeyStroke(Strings.decode("") + i), Strings.decode("") + i);
         actionMap.put(Strings.decode("") + i, new RecentFileAction(this, i));
      }
      boolean altKeys = ConfigStore.getBoolean(Strings.decode(""), true);
      if (altKeys) {
         for (int i = 1; i <= 10; i++) {
            int tabNum = i-1;
            int keyNum = i % 10;
            if (!Strings.decode("").isEmpty()) {
               inputMap.put(KeyStroke.getKeyStroke(Strings.decode("") + keyNum), Strings.decode("") + keyNum);
               inputMap.put(KeyStroke.getKeyStroke(Strings.decode("") + keyNum), Strings.decode("") + keyNum);
            }
            actionMap.put(Strings.decode("") + keyNum, new TabSelectAction(this, tabNum));
         }
      }
      MenuEntry2 menuEntry = (MenuEntry2) session.context.views.menus.components.get(Strings.decode(""));
      if (menuEntry != null) inputMap.put(menuEntry.getAccelerator(), Strings.decode(""));
      menuEntry = (MenuEntry2) session.context.views.menus.components.get(Strings.decode(""));
      if (menuEntry != null) inputMap.put(menuEntry.getAccelerator(), Strings.decode(""));
      actionMap.put(Strings.decode(""), session.context.menuBar.createAction(Strings.decode("")));
      inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), ProcessAction.class); // Enter sends: no menu file can name the send entry
      actionMap.put(ProcessAction.class, new ProcessAction(this));
      inputMap.put(KeyStroke.getKeyStroke(Strings.decode("")), Strings.decode(""));
      inputMap.put(KeyStroke.getKeyStroke(Strings.decode("")), Strings.decode(""));
      actionMap.put(Strings.decode(""), new ZoomInAction(this));
      actionMap.put(Strings.decode(""), new ZoomOutAction(this));
   }
}
