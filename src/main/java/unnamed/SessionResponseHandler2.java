/*
 * Turns the reply to a connection message into a status report for the target.
 */
package unnamed;

class SessionResponseHandler2 extends PacketListener {
    final NoteMessage connection;
    final Item2 target;
    final ChatSession session;

    SessionResponseHandler2(ChatSession session, NoteMessage p, Item2 target) {
        super();
        this.session = session;
        connection = p;
        this.target = target;
    }

    @Override
    public void handle(ParsedCommand cmd) {
        // A null command is only logged, with the connection, and nothing is reported.
        if (cmd == null) {
            System.err.println(Strings.decode("") + connection);
        }
        else if (cmd.isHeader(Strings.decode(""))) {
            // A failure header reports FAILED with a ConnectionException wrapping the connection.
            session.reportStatusWithData(target, EventType2.FAILED, new ConnectionException(connection, Strings.decode("")));
        }
        else if (cmd.isHeader(Strings.decode(""))) {
            // A success header reports CONNECTED and passes the connection itself.
            session.reportStatusWithData(target, EventType2.CONNECTED, connection);
        }
        else {
            System.err.println(Strings.decode("") + cmd);
        }
    }

    @Override
    public void onFailure() {
        session.reportStatusWithData(target, EventType2.FAILED, new ConnectionException(connection, Strings.decode("")));
    }
}
