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
	/** The log and the XHTML view of the messages; the log is shown. */
	final DualTarget view;
	final RestoreDividerTask restoreTask = new RestoreDividerTask( this, Strings.get( "" ) );

	public WorkspacePanel( SessionWindow session )
	{
		super( new BorderLayout() );
		this.session = session;
		DocumentView2 log = new DocumentView2( session, session.application );
		view = new DualTarget( this, new MessageView( session ), log );
		dataModel = log.pane;
		splitPane = new JSplitPane( JSplitPane.VERTICAL_SPLIT, view.getComponent(), null );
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
