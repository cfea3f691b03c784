/*
 * Callback with one method for accepting and one for cancelling.
 */
package unnamed;

public interface ActionCallback {
    public void onAccept();

    public void onCancel();
}
