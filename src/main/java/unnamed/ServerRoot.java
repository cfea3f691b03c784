package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The node of the server itself among a session's items. */
public class ServerRoot extends Item2
{
	/** The settings profiles known for this server (SettingsReader), and the root of the one in use. */
	private final List settingsReaders = new ArrayList();
	private XmlNode currentRoot;

	public ServerRoot( ClientContext context )
	{
		super( context, Strings.get( "" ) );
	}

	public List getSettingsReaders()
	{
		return settingsReaders;
	}

	public XmlNode getCurrentRoot()
	{
		return currentRoot;
	}

	/** The state of the session that the server knows the client by. */
	public ProgressInfo getConfig()
	{
		return getSource().getSessionState();
	}
}
