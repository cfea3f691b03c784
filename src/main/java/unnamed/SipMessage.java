package unnamed;

import java.io.IOException;

/**
 * Stand-in for a request or reply of the peers' task protocol (SIP-like), which no connection of the
 * program carries (see README): its kind, title, command and a body of properties. A sent message goes
 * into its task's outbox; the peer's replies are handed to the task's handlers.
 */
public class SipMessage {
    static final int REQUEST = 0, INFO = 1, ACCEPTED = 2, REJECTED = 3, FAILURE = 4, ERROR_REPORT = 5;

    final BaseTask task;
    final int kind;
    String action, disposition, title, command, branchId;
    private final ConfigStore2 body = new ConfigStore2();

    SipMessage(BaseTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    /** A new request of the task to its peer. */
    public static SipMessage newResponse(BaseTask task) {
        return new SipMessage(task, REQUEST);
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setDisposition(String disposition) {
        this.disposition = disposition;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public ConfigStore2 getBody() {
        return body;
    }

    public void transmit() throws IOException {
        send();
    }

    public void send() throws IOException {
        task.outbox.add(this);
    }

    public boolean isRequest() {
        return kind == REQUEST;
    }

    /** The transfer has ended. */
    public boolean isInfoResponse() {
        return kind == INFO;
    }

    public boolean isAccepted() {
        return kind == ACCEPTED;
    }

    public boolean isRejected() {
        return kind == REJECTED;
    }

    public boolean isFailure() {
        return kind == FAILURE;
    }

    public boolean isErrorReport() {
        return kind == ERROR_REPORT;
    }

    public String getBranchId() {
        return branchId;
    }
}
