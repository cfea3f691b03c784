package unnamed;

import java.io.File;

class ChooseAction extends ActionRunner {
    final ActionSet owner;

    ChooseAction(ActionSet owner) {
        this.owner = owner;
    }

    /** Asks for a file and opens it in the viewer. */
    @Override
    public void run() {
        File file = FileDialogs.openFile();
        if (file != null) {
            BrowserLauncher.openViewer(file.getPath());
        }
    }
}
