package unnamed;

import java.io.File;

/**
 * Öffnet eine Datei (im Handler)
 *
 */
class FileOpenHandler extends FileListPanel {

  final ContextMenuMouseAdapter adapter;

  FileOpenHandler(ContextMenuMouseAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onItemSelected( String item) {
    close();
    File f = ProfileFiles.resolveParentDir(item);
    adapter.owner.view.recentFiles.getModel().add(f,
        adapter.owner.view.application.getId());
    adapter.owner.view.fileViewer.show(f);
  }

}
