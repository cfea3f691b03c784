package unnamed;

/** What handles the packets of an export task (ItemFactory.createHandler). */
public interface PacketHandler {
}
