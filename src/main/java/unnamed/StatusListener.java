/*
 * Forwards refresh and name events to the owner of the InputCompletionHandler. Refresh type 3
 * updates the status and type 7 updates the title. Event type 5 shows the node for a matching
 * name.
 */
package unnamed;

public class StatusListener implements Refreshable2 {
    
    final InputCompletionHandler owner;

    
    public StatusListener(InputCompletionHandler handler) {
        this.owner = handler;
    }

    public void refresh(int type) {
        // Two separate if statements instead of else-if, though a single type value can match at
        // most one of them.
        if (type == 3) {
            this.owner.owner.updateStatus();
        }

        if (type == 7) {
            this.owner.owner.updateTitle();
        }

    }

    public void onEvent(String name, int type) {
        // A name counts as matching when the owner's string test accepts it or it equals the
        // client's profile name, ignoring case. The node lookup result is passed on even if it is
        // null.
        if (type == 5 && (this.owner.owner.matchesString(name) || name.equalsIgnoreCase(this.owner.owner.getClient().getProfileName()))) {
            Item2 item = this.owner.owner.getClient().findNode(name);
            this.owner.owner.showItem(item, EventType.ON);
        }

    }
}
