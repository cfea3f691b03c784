package unnamed;

/** Closes the name entry dialog once the group it asked for is created, or shows why not. */
class OwnerEventListener extends ObjectListener {
	final NameEntryDialog owner;

	OwnerEventListener(NameEntryDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onEvent(ItemGroup item, Context2 eventType, Object evt) {
		if (owner.matchesName(item)) {
			if (eventType == Context2.GROUP_CREATED) {
				owner.dispose();
			} else if (eventType == Context2.GROUP_CREATE_FAILED) {
				owner.setStatus(true, Messages2.format(Strings.decode(""), String.valueOf(evt)));
			}
		}
	}
}
