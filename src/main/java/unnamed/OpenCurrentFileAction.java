/*
 * Opens a file chooser at the next file provider of the current media. If the user picks a file,
 * its parent directory is stored in the settings and the file is opened. A missing media or
 * provider shows an error instead, and cancelling the chooser does nothing.
 */
package unnamed;

import java.io.File;

class OpenCurrentFileAction extends ActionRunner {
    
    final ItemMenuBuilder owner;

    
    OpenCurrentFileAction(ItemMenuBuilder builder) {
        this.owner = builder;
    }

    @Override
    public void run() {
        MediaSource2 media = this.owner.settings.player.findCurrentMedia();
        if (media != null) {
            FileProvider provider = media.getNext();
            if (provider != null) {
                File file = FileDialogs.openFile(provider.getFile());
                if (file != null) {
                    this.owner.settings.getSettings().setProperty(Strings.get(""), file.getParent());
                    this.owner.owner3.openFile(file);
                }
            } else {
                this.owner.owner3.showError(Strings.get(""));
            }
        } else {
            this.owner.owner3.showError(Strings.get(""));
        }

    }
}
