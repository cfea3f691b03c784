/*
 * Checked exception pairing a failed message with a reason.
 */
package unnamed;

public class ConnectionException extends Exception {
    private NoteMessage cause;

    private String reason;

    public ConnectionException(NoteMessage cause, String reason) {
        // cause must not be null, because its message goes into the text after the reason and a
        // newline.
        super(Strings.decode("") + reason + "\n" + cause.getMessage());
        this.cause = cause;
        this.reason = reason;
    }
}
