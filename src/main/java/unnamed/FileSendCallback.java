package unnamed;

import java.io.IOException;

/** Told when the whole file of a FileTransfer2 has gone out: closes the file. The peer's reply ends the task. */
class FileSendCallback implements TransferCallback {
    final FileTransfer2 owner;

    FileSendCallback(FileTransfer2 owner) {
        this.owner = owner;
    }

    public void onComplete() {
        owner.log(owner.file.getName());
        try {
            if (owner.dataStream != null)
                owner.dataStream.close();
        } catch (IOException e) {
        }
    }
}
