package unnamed;

/** A task that offers something to a peer (see SipMessage): its request's number, its session, its log. */
public abstract class ServiceTask extends BaseTask {
    /** The number of the task's request; the peer's replies carry it. */
    protected int sequenceId;
    protected int sessionId;
    protected String sessionKey;
    boolean active;

    public ServiceTask(String name) {
        super(name);
    }

    /** Numbers the task and its request. */
    public void initTask() {
        initialize();
        sequenceId = getTaskId();
    }

    /** How many bytes the task sends. */
    public abstract long getSize();

    /** A message on the task's data channel; true when the task took it. */
    public boolean handleMessage(BaseMessage message) {
        return false;
    }

    /** A reply of the peer; a failure ends the task. */
    public boolean handleResponse(SipMessage reply) {
        if (!reply.isFailure())
            return false;
        dispose();
        return true;
    }

    public boolean handleData(ByteArrayDataSource2 data) {
        return false;
    }

    public int getSessionId() {
        return sessionId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    /** The peer took the offer: data flows. */
    public void markActive() {
        active = true;
    }

    public void abort(String reason) {
        setStatus(reason);
        dispose();
    }

    public void release() {
        dispose();
    }

    public void log(String text) {
        setStatus(text);
    }

    public void debug(String text) {
        Log.debugIfEnabled(getName() + ": " + text);
    }
}
