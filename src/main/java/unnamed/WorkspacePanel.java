package unnamed;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JSplitPane;

/** The content of a session window: its message log above, its input below. */
public class WorkspacePanel extends JPanel
{
	final SessionWindow session;
	final JSplitPane splitPane;
	final HtmlLogPane dataModel;
	final RestoreDividerTask restoreTask = new RestoreDividerTask( this, Strings.get( "" ) );

	public WorkspacePanel( SessionWindow session )
	{
		super( new BorderLayout() );
		this.session = session;
		dataModel = new HtmlLogPane();
		splitPane = new JSplitPane( JSplitPane.VERTICAL_SPLIT, dataModel.getScrollPane(), null );
		splitPane.addPropertyChangeListener( JSplitPane.DIVIDER_LOCATION_PROPERTY, new DividerListener( this ) );
		add( splitPane );
		registerListeners();
	}

	/** Restores the divider whenever its setting changes. */
	void registerListeners()
	{
		session.application.getSettings().addListener( restoreTask );
	}
}
