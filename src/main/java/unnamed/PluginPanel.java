/*
 * A tree node that is always a container, labelled with a decoded prefix and the plug-in's name;
 * its status text sets visible children against all children.
 */
package unnamed;

/** The tree node of an enabled plug-in (a named item). */
public class PluginPanel extends TreeNode
{
	final ClientContext session;
	private final NamedItem plugin;

	public PluginPanel( ClientContext session, NamedItem plugin )
	{
		super( Strings.decode( "" ) + plugin.getName() );
		this.session = session;
		this.plugin = plugin;
	}

	public NamedItem getPlugin()
	{
		return plugin;
	}

	@Override
	public boolean isContainer()
	{
		return true;
	}

	public int countChecked()
	{
		return getVisibleChildCount();
	}

	public String getCountSummary()
	{
		return String.valueOf( getChildCount() );
	}

	public String getStatusText()
	{
		// With 2 of 5 children visible, this reads "2 / 5" and then the localized text.
		return countChecked() + " / " + getChildCount() + " " + Messages2.getText( Strings.decode( "" ) );
	}
}
