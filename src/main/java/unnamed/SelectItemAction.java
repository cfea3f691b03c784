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
			if (!owner.host.isReady()) return;

			MenuEntry2 bItem = (MenuEntry2) ev.getSource();
			ActionType noa = ActionType.fromLabel(bItem.getLabel());
			if (noa == null) return;
			if (noa == ActionType.RESTRICTED && !owner.host.isPrivileged()) return;
			if (owner.host.getSelection().getCurrent() != null) {
				owner.host.selectionView.setItem(null);
				if (owner.host.getSelection().isSelected(noa)) {
					owner.host.getEventDispatcher().fireEvent(owner.host.getSelection(), EventType.CHANGED, 
							owner.host.getSelection().getValue());
				}
			}
			if (!owner.host.getSelection().isSelected(noa)) {
				owner.host.getActionHandler().select(noa);
			}
			owner.host.getProperties().setProperty(Strings.decode(""), false);
		} catch (Exception e) {
			ErrorReporter2.report(Strings.decode(""), e);
		}
	}
}
