package unnamed;

import java.io.File;

class ChooseFileAction extends ActionRunner {
    final ActionSet owner;

    ChooseFileAction(ActionSet owner) {
        this.owner = owner;
    }

    /**
     * Open a file-chooser and start background file opening.
     */
    @Override
    public void run() {
        File selectedFile = FileDialogs.openFile();
        if (selectedFile == null) {
            return;
        }

        // run in a separate thread
        new FileOpenTask(this, selectedFile).start();
    }
}
