/*
 * Reacts to a parsed packet about one target item.
 */
package unnamed;

class ChannelHandler extends PacketListener {
    final Item2 target;
    final ChatSession session;

    ChannelHandler(ChatSession session, Item2 target) {
        super();
        this.session = session;
        this.target = target;
    }

    @Override
    public void handle(ParsedCommand args) {
        // Under this header the target is logged as removed, and the session disconnects when the
        // target is the session's own owner.
        if (args.isHeader(Strings.decode(""))) {
            session.context.getEventLog().record(target, EventType.REMOVED);
            if (target.equals(session.owner)) {
                session.disconnect(Strings.decode(""));
            }
        }
        else {
            // Under any other header only the owner is handled. Field 1 is the new name. It is
            // reported to listeners before the session's stored name is replaced.
            if (target.equals(session.owner)) {
                String name = args.get(1);
                session.reportStatusWithData(session.owner, EventType2.NAME_CHANGED, name);
                session.name = name;
            }
        }
    }
}
