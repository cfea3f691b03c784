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
	final DetailPage menus;
	/** The log shown: the HTML message view, or the XHTML one when toggled. */
	final DualTarget target;
	/** The input below the log. */
	final TabbedEditorPanel inputPanel;
	final RestoreDividerTask restoreTask = new RestoreDividerTask( this, Strings.get( "" ) );
	private JPanel shown;

	public WorkspacePanel( SessionWindow session )
	{
		super( new BorderLayout() );
		this.session = session;
		menus = new DetailPage( session );
		DocumentView2 log = new ContentUrlHandler( this, session, session.application );
		dataModel = log.pane;
		target = new DualTarget( this, new BasicUrlHandler( this, session ), log );
		splitPane = new JSplitPane( JSplitPane.VERTICAL_SPLIT, target.getComponent(), inputPanel = new TabbedEditorPanel( session ) );
		splitPane.setResizeWeight( 0.5 ); // the empty log asks for no height: it shares the room with the input
		splitPane.addPropertyChangeListener( JSplitPane.DIVIDER_LOCATION_PROPERTY, new DividerListener( this ) );
		add( splitPane );
		new InputCompletionHandler( session, this );
		registerListeners();
	}

	/** Shows a panel (such as a player) above the log; null takes it away. */
	public void show( JPanel panel )
	{
		if ( shown != null ) {
			remove( shown );
		}
		shown = panel;
		if ( panel != null ) {
			add( panel, BorderLayout.NORTH );
		}
		revalidate();
		repaint();
	}

	/** Restores the divider whenever its setting changes. */
	void registerListeners()
	{
		session.application.getSettings().addListener( restoreTask );
	}
}
