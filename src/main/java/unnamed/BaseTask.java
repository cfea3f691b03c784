package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A named task; a timer can run it as its action. The base of the notifier and transfer tasks: a transfer
 * task is numbered, and what it sends to its peer stays in its outbox, as no connection of the program
 * carries the peers' task protocol (see SipMessage).
 */
public abstract class BaseTask implements Runnable, ActionListener {
    private static int lastTaskId;
    private String name;
    private int taskId;
    protected ClientContext context;
    /** The item the task is about. */
    protected Item2 session;
    final List outbox = new ArrayList();

    public BaseTask() {
    }

    public BaseTask(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void run() {
    }

    public void actionPerformed(ActionEvent e) {
        run();
    }

    /** Gives the task its number. */
    public void initialize() {
        synchronized (BaseTask.class) {
            taskId = ++lastTaskId;
        }
    }

    public int getTaskId() {
        return taskId;
    }

    public byte getTransferType() {
        return 1;
    }

    /** The most bytes the task takes; -1: no limit. */
    public long getMaxSize() {
        return -1L;
    }

    /** What the peer sends; true when the task took it. */
    public boolean handleEvent(SipMessage message) {
        return false;
    }

    public boolean handlePacket(ByteArrayDataSource2 packet) {
        return false;
    }

    /** Accepts the peer's request. */
    public void respond(SipMessage request) {
        SipMessage reply = new SipMessage(this, SipMessage.ACCEPTED);
        reply.branchId = request.getBranchId();
        try {
            reply.send();
        } catch (IOException e) {
        }
    }

    /** The transfer is over, for the reason given. */
    public void complete(String reason, ByteArrayDataSource2 last) {
        setStatus(reason);
        dispose();
    }

    public void setStatus(String status) {
        AppLog.transfer.log(name + ": " + status);
    }

    public void fire(EventType2 type, ResourceEntry2 entry) {
        context.getEventLog().report(null, session, type, entry);
    }

    public void dispose() {
    }
}
