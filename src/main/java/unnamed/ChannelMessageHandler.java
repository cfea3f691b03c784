/*
 * Handles parsed channel messages for a chat session, dispatching on the message header.
 */
package unnamed;

class ChannelMessageHandler extends MessageHandler {
    final ChatSession session;

    ChannelMessageHandler(ChatSession session) {
        super();
        this.session = session;
    }

    @Override
    public void handleMessage(ParsedCommand cmd) {
        if (cmd.isHeader(Strings.decode(""))) {
            // Entries whose field 2 contains a semicolon are skipped entirely, including the later
            // header checks.
            if (cmd.get(2).contains(";")) {
                return;
            }
            Item2 item = session.context.findNode(cmd.get(2));
            session.leave(item);
            // The title is replaced and a rename logged only when field 3 onward is present and
            // differs from the current title.
            if (cmd.size() > 3 && !item.hasTitle(cmd.getRest(3))) {
                item.setTitle(cmd.getRest(3));
                session.context.getEventLog().record(item, EventType.RENAMED, item.getDisplayName());
            }
            if (cmd.size() > 4) {
                // From protocol version 16 the attribute is the first colon-separated token of
                // field 4. Older versions parse field 4 as a long.
                if (session.context.getProtocolVersion() >= 16) {
                    item.setAttribute(Strings.decode(""), cmd.getToken(4, ':', 0));
                }
                else {
                    item.setAttribute(Strings.decode(""), cmd.getLong(4));
                }
            }

            // complete() runs once the first two numeric fields are equal.
            if (cmd.getInt(0) == cmd.getInt(1)) {
                complete();
            }
        }
        // These checks run independently of the first block, so one message can trigger more than
        // one branch.
        if (cmd.isHeader(Strings.decode("")) && cmd.tokenEquals(0, Strings.decode(""))) {
            session.startSession();
        }
        if (cmd.isHeader(Strings.decode(""))) {
            session.disconnect(Strings.decode(""));
        }
    }
}
