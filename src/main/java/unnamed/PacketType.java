package unnamed;

/** The kinds of packet a ProtocolItem begins with, by protocol version. */
public enum PacketType
{
	ENTRY_V1, ENTRY_V2
}
