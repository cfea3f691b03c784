package unnamed;

import java.io.IOException;

class ResponseHandler extends PacketListener {
	final Attribute action;
	final ClientContext session;
	final Item2[] listeners;
	final Scope scope;
	final Refreshable panel;
	final PendingRequest request;

	ResponseHandler(PendingRequest request, Attribute action,
					ClientContext session, Item2[] listeners, Scope scope,
					Refreshable panel) {
		this.request = request;
		this.action = action;
		this.session = session;
		this.listeners = listeners;
		this.scope = scope;
		this.panel = panel;
	}

	@Override
	public void handleIoError(IOException e) {
		if (action == null) {
			session.getEventLog().recordError(Event3.REQUEST_FAILED, e);
		} else {
			super.handleIoError(e);
		}
	}

	@Override
	public void handleResponse(ParsedCommand response) {
		if (response.isHeader(request.getHeader())) {
			if (response.tokenEquals(0, StringDecoder.decode(""))) {
				request.markDone();
				if (action != null) {
					for (Item2 item: listeners) {
						item.apply(action, scope);
						if (action == Attribute.PRIMARY) {
							session.getEventLog().
								record(item, scope == Scope.FULL ? 
								EventType.PRIMARY_FULL : EventType.PRIMARY_PARTIAL);
						}
						if (scope == Scope.FULL) {
							if (action == Attribute.SECONDARY) {
								session.getEventLog().
									record(item, EventType.SECONDARY_FULL);
							}
							if (action == Attribute.TERTIARY) {
								session.getEventLog().
									record(item, EventType.TERTIARY_FULL);
							}
						}
					}
					panel.refresh();
				}
			}
			if (response.hasPayload()) {
				try {
					ServerStatus sys = (ServerStatus)
						session.getConnection().getStatus();
					sys.setValue(
						response.getInt(0));
				} catch (Exception e) { // just ignore it if it didn't work
					e.printStackTrace();
				}
			}
		} else {
			ErrorReporter2.handleException(StringDecoder.decode("") +
				response.getHeader());
		}
	}
}
