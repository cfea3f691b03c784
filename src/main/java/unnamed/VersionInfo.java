package unnamed;

/** The protocol version a session talks. */
public class VersionInfo
{
	final int protocol;

	private VersionInfo( int protocol )
	{
		this.protocol = protocol;
	}

	public static VersionInfo forProtocol( int protocol )
	{
		return new VersionInfo( protocol );
	}
}
