package unnamed;

import java.io.File;

/** Opens the chosen file for viewing, away from the event thread. */
class FileOpenTask extends Thread {
    final ChooseFileAction owner;
    final File file;

    FileOpenTask(ChooseFileAction owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void run() {
        FileOpener2.createView(file, true, false);
    }
}
