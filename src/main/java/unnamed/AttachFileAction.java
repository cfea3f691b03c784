package unnamed;

import java.io.File;

class AttachFileAction extends ButtonBar {

   final TabbedEditorPanel session;

   AttachFileAction(TabbedEditorPanel session) {
      this.session = session;
   }

   public void handle(TrackedImage resource) {
      File file = new File(AppSettings.getFileWithValue(Strings.decode(""),
              session.context.application.getProfileName()), Strings.decode("")
              + System.currentTimeMillis() + Strings.decode(""));
      resource.saveFile(file);
      session.context.saveImage(resource, file);
   }
}
