package unnamed;

/** Sends a text to a channel that is offline, for the server to keep; send() gives an error text, or null. */
class MessageSender {
	final ServerConnection connection;
	final Item2 channel;
	final String text;

	MessageSender(ServerConnection connection, Item2 channel, String text) {
		this.connection = connection;
		this.channel = channel;
		this.text = text;
	}

	String send() {
		if (connection == null)
			return Strings.decode("");
		new ChatSession(connection.getContext(), channel, channel.getId()).sendError(LocalizedMessage.create(connection, text), true);
		return null;
	}
}
