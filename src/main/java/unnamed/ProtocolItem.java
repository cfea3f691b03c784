/*
 * Builds a multi-part body whose parts depend on the client's protocol version: 15 gives ENTRY_V2,
 * an empty part and the text; 16 or later also adds the server address; below 15 gives ENTRY_V1,
 * an empty part and the text.
 */
package unnamed;

public class ProtocolItem extends MultiPartBody {
    public ProtocolItem(ClientContext cc, String text) {
        super(Strings.text(""));

        if (cc.getProtocolVersion() >= 15) {
            add(PacketType.ENTRY_V2.toString());
            add("");
            add(text);
            if (cc.getProtocolVersion() >= 16) {
                add(cc.getServerRoot().getConfig().getAddress());
            }
        } else {
            add(PacketType.ENTRY_V1.toString());
            add("");
            add(text);
        }
    }
}
