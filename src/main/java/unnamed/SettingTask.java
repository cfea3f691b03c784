package unnamed;

class SettingTask extends NamedTask {

   final TabbedEditorPanel session;

   SettingTask(TabbedEditorPanel session, String key, boolean enabled) {
      super(key, enabled);
      this.session = session;
   }

   public void run() {
      session.editor.setPanelVisible(session.context.application.getSettings().getBoolean(getKey()));
   }
}
