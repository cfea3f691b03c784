/*
 * Handles a chat session's reply packet.
 */
package unnamed;

class SessionHandler extends PacketListener {
    final ChatSession session;

    SessionHandler(ChatSession session) {
        super();
        this.session = session;
    }

    @Override
    public void handle( ParsedCommand args ) {
        // Any other header disconnects the session, with the unexpected header appended to the
        // reason.
        if (!args.isHeader(Strings.decode(""))) {
            session.disconnect(Strings.decode("") + args.getHeader());
        }
        else {
            // The expected header sends the owner through the session.
            session.sendMessage(session.owner);
        }
    }
}
