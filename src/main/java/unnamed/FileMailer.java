package unnamed;

import java.io.IOException;

/** Sends the file of a FileTransfer2, from its offset on, in packets; then tells the callback. */
class FileMailer extends Mailer {
    private final FileTransfer2 source;

    FileMailer(ServiceTask task, FileTransfer2 source, TransferCallback callback) {
        super(task, callback);
        this.source = source;
    }

    public void start() {
        byte[] chunk = new byte[CHUNK];
        long offset = getTransferHeader().getOffset();
        try {
            for (int n; !disposed && (n = source.dataStream.read(chunk)) > 0; offset += n)
                send(chunk, n, offset);
        } catch (IOException e) {
            ErrorReporter2.report(description, e);
            return;
        }
        if (!disposed)
            callback.onComplete();
    }
}
