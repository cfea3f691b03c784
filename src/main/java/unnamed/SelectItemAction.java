/*
 * Turns a menu label into an action type and applies it to the connected host's server root,
 * reporting any exception instead of throwing it.
 */
package unnamed;

import java.awt.event.ActionEvent;

class SelectItemAction extends ActionRunner {
	final ActionSet owner;

	SelectItemAction(ActionSet owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onAction(ActionEvent ev) {
		try {
			if (!owner.host.isConnected()) return;

			MenuEntry2 bItem = (MenuEntry2) ev.getSource();
			ActionType noa = ActionType.fromLabel(bItem.getLabel());
			if (noa == null) return;
			// RESTRICTED is applied only when the server root allows it for the profile.
			if (noa == ActionType.RESTRICTED && !owner.host.getServerRoot().isProfileAllowed(noa)) return;
			if (owner.host.getServerRoot().getExtraInfo() != null) {
				owner.host.getServerRoot().setDetail(null);
				// An event is fired here only when the type is already set, because the step below
				// changes nothing in that case.
				if (owner.host.getServerRoot().has(noa)) {
					owner.host.getEventLog().itemChanged(owner.host.getServerRoot(), EventType.CHANGED, 
							owner.host.getServerRoot().getStatus());
				}
			}
			if (!owner.host.getServerRoot().has(noa)) {
				owner.host.getServerRoot().setActionType(noa);
			}
			owner.host.getSettings().setProperty(Strings.decode(""), false);
		} catch (Exception e) {
			ErrorReporter2.report(Strings.decode(""), e);
		}
	}
}
