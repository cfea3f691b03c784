/*
 * Receives one resource in chunks and stores it. start keeps a copy of the entry as target and
 * sends a request carrying the task id and the target's digest. handlePacket then fills a buffer
 * sized from the first accepted packet's header, copying each chunk at its offset, and on the last
 * chunk saves the data and completes. saveData stores the bytes through the context permissions
 * and fires an update event chosen by resource kind. handleEvent ends the task on an info response
 * or a failure and answers requests, and dispose clears the buffer and target.
 */
package unnamed;

import java.io.IOException;

public class FileTransferTask2 extends BaseTask {
    private byte[] data;
    private ResourceEntry2 target;

    public FileTransferTask2() {
        super(Strings.decode(""));
        data = null;
        target = null;
        initialize();
    }

    @Override
    public byte getTransferType() {
        // Only protocol version 18 picks a type from the target's kind; any other version, or a
        // target of neither kind, gets 1.
        if (context.getProtocolVersion() == 18) {
            if (target.isPackage()) {
                return 12;
            }
            if (target.isDisplayImage()) {
                return 11;
            }
        }
        return 1;
    }

    @Override
    public long getMaxSize() {
        // The 1048576-byte limit applies only when debugging is on and the config flag is set; -1
        // means no limit, which handlePacket treats as unbounded.
        if (Debug.isEnabled() &&
                ConfigStore.getBoolean(Strings.decode(""))) {
            return 1048576L;
        }
        return -1L;
    }

    @Override
    public boolean handleEvent(SipMessage message) {
        // Every path in this method returns true, so the message is always reported as handled;
        // the checks run in order and the first match wins.
        if (Debug.isEnabled() &&
                ConfigStore.getBoolean(Strings.decode("")) && super.handleEvent(message)) {
            return true;
        }
        if (message.isInfoResponse()) {
            dispose();
            return true;
        }
        if (message.isRequest()) {
            respond(message);
            return true;
        }
        if (message.isFailure()) {
            AppLog.MAIN.log(Strings.decode("") + this);
            dispose();
            return true;
        }
        if (message.isErrorReport()) {
            System.err.println(Strings.decode("") + target.getKind() + Strings.decode("") + session);
        }
        return true;
    }

    @Override
    public boolean handlePacket(ByteArrayDataSource2 pc) {
        // A cancelled packet completes the task before the transfer filter is consulted.
        if (pc.isCancelled()) {
            complete(Strings.decode(""), pc);
            return true;
        }
        if (Config.TRANSFER.accepts(pc)) {
            // Status 4 completes the task without copying any data.
            if (pc.getHeader().getStatus() == 4L) {
                complete(Strings.decode(""), pc);
                return true;
            }
            // The buffer is allocated once, from the first accepted packet's total size; later
            // headers' sizes are not checked again.
            if (data == null) {
                int totalSize = pc.getHeader().getTotalSize();
                long maxSize = getMaxSize();
                // A negative size, or one above a nonnegative limit, is rejected before anything
                // is allocated.
                if (totalSize < 0 || (maxSize >= 0 && totalSize > maxSize)) {
                    throw new IllegalArgumentException("Invalid total size: " + totalSize);
                }
                data = new byte[totalSize];
            }
            if (target.isPackage()) {
                context.getEventLog().record(session, EventType.TRANSFER_PROGRESS, pc.getHeader().getProgress());
            }
            byte[] cdata = pc.getData();
            if (cdata == null) {
                throw new NullPointerException(
                        Strings.decode(""));
            }

            long offset = pc.getHeader().getOffset();
            // Each chunk must fit inside the buffer: with a 100-byte buffer, offset 90 and a
            // 20-byte chunk reach 110 and are rejected; passing this check also keeps the int cast
            // below in range.
            if (offset < 0 || offset + cdata.length > data.length) {
                throw new IllegalArgumentException("Invalid offset: " + offset);
            }
            System.arraycopy(cdata, 0, data, (int) offset, cdata.length);
            // Only the packet flagged last triggers saving and completion; earlier chunks are just
            // copied in.
            if (pc.isLast()) {
                saveData();
                complete(Strings.decode(""), pc);
                setStatus(Strings.decode(""));
            }
            return true;
        }
        return false;
    }

    private void saveData() {
        // Events fire only when store returns non-null; the kind checks are exclusive and the
        // first match wins, so a target of none of these kinds is stored without any event.
        if (context.getPermissions().store(target, data) != null) {
            if (target.isPackage()) {
                session.reload();
                context.getEventLog().record(session, EventType.TRANSFER_DONE);
            } else if (target.isDisplayImage()) {
                fire(EventType2.DISPLAY_IMAGE_UPDATED, target);
            } else if (target.isSprite()) {
                fire(EventType2.SPRITE_UPDATED, target);
            } else if (target.isDocument()) {
                Log.info(Strings.decode("") + context.getPermissions().getPath(target));
                fire(EventType2.FILE_UPDATED, target);
            }
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        data = null;
        target = null;
    }

    public void start(ResourceEntry2 entry) {
        // Starting while a target is still set only warns, then replaces the target.
        if (target != null) {
            ErrorReporter2.warn(Strings.decode(""), new Exception());
        }
        AppLog.MAIN.log(Strings.decode("") + entry.shortDescription());
        target = entry.createCopy();
        SipMessage message = SipMessage.newResponse(this);
        message.setTitle(Strings.decode(""));
        message.setCommand(Strings.decode(""));
        message.getBody().setProperty(Strings.decode(""),
                Strings.decode(""));
        message.getBody().setInt(Strings.decode(""), getTaskId());
        message.getBody().setInt(Strings.decode(""), 1);
        message.getBody().setProperty(Strings.decode(""), target.encodeDigest());
        try {
            message.send();
        } catch (IOException e) {
        }
    }

    public boolean isTarget(ResourceEntry2 entry) {
        return target.equals(entry);
    }
}
