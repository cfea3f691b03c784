package unnamed;

import java.awt.EventQueue;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

/** One session of the program: its connection context, its windows and what is selected in it. */
public class Application extends ClientContext
{
	private Item2 selection;
	private final List menus = new ArrayList();
	private final List events = new ArrayList();
	// the course of the session, as ClientEventListener follows it
	Event3 lastEvent;
	long startTime;
	long connectedTime;
	long lastActivity;
	boolean firstTime;
	int retryCount = -1;
	final Reconnector connector = new Reconnector( this );
	final ViewState tabState = new ViewState();
	final ViewState inputState = new ViewState();
	final SelectableList primarySelection = new SelectionList(), secondarySelection = new SelectionList();
	final List buddyList = new ArrayList();
	private final SessionTimers timers = new SessionTimers( this );
	private final SessionConfig config = new SessionConfig();
	private final Notifications notifications = new Notifications( this );
	private final RosterUpdater roster = new RosterUpdater( this );
	private SessionControls controls;
	private final List itemStore = new ArrayList( NamedItem.map.values() );
	/** The session's file transfers over direct connections. */
	final Transport transport = new Transport();
	/** The text of the user's status, and the slash commands of the session's input. */
	final JTextField statusMessage = new JTextField();
	final CommandHandler4 commands = new CommandHandler4( this );
	/** The user's presence: the status line and track last told to the server, and the track's file. */
	final Presence media = new Presence( this );
	/** The now-playing status: tells the server the status line and the played track while connected. */
	final NowPlayingMonitor player = new NowPlayingMonitor( this );

	/** The text that the settings page TextPanel edits, and the clipboard that TextPanel2 edits. */
	final TextSource dataSource = new TextSource( getSettings() );
	final ClipboardUtil clipboard = new ClipboardUtil();

	public Application()
	{
		setPermissions( new FileConverter( AppSettings.getFileEnsuringDir( Strings.get( "" ) ) ) );
		getEventLog().addListener( new ClientEventListener( this ) );
	}

	@Override
	public AbstractDocumentManager createFactory()
	{
		return new MainWindowManager( this, this );
	}

	/** The program's settings store, which the session's windows and views follow. */
	@Override
	public Settings getSettings()
	{
		return ConfigStore.getProperties();
	}

	public Settings settings()
	{
		return getSettings();
	}

	public boolean hasSelection()
	{
		return selection != null;
	}

	public Item2 getSelection()
	{
		return selection;
	}

	/** The id of the selected item, or null. */
	public String getCurrentEntry()
	{
		return hasSelection() ? getSelection().getId() : null;
	}

	public void select( Item2 item )
	{
		selection = item;
	}
	/** Sends the session's roster changes: new groups by name, */
	public RosterUpdater getCommandChannel()
	{
		return roster;
	}

	/** and changes to the groups there are. */
	public RosterUpdater getNodeService()
	{
		return roster;
	}

	public Application getSession()
	{
		return this;
	}

	public SessionTimers getTimers()
	{
		return timers;
	}

	public SessionConfig getConfig()
	{
		return config;
	}

	public Notifications getNotifications()
	{
		return notifications;
	}

	/** The host of the server the session is connected to, else the profile's name. */
	public String getServerName()
	{
		return isConnected() ? getConnection().getEndpoint().getHost() : getProfileName();
	}

	public boolean isMainWindow()
	{
		return App.getCurrentApplication() == this;
	}

	/** Shows the session's state again in the main window. */
	public void updateDisplay()
	{
		if ( isMainWindow() && App.instance != null ) {
			EventQueue.invokeLater( App.instance.navigator::refresh );
			App.instance.repaint();
		}
	}

	/** A message about the session, for its status line. */
	public void showMessage( String title, String text )
	{
		AppLog.info.log( title + ": " + text );
	}

	/** Puts a problem of the session in its log; from level 4 on it counts as an error. */
	public void report( String text, int level )
	{
		if ( level >= 4 ) {
			AppLog.infoLog.error( text, null );
		} else {
			AppLog.infoLog.log( text );
		}
	}

	/** Tells the user what happened to the item, with the text or the action that goes with it. */
	public void dispatch( Item2 item, Category2 kind, Object... details )
	{
		notifications.addNotification( item.getDisplayName() + ' ' + kind.getName() + ( details.length > 0 ? " " + details[0] : "" ) );
		SourceItem profile = getServerHandler();
		if ( profile != null && profile.hasEntry( kind ) && profile.getEntry( kind ).isIntervalElapsed() ) {
			profile.getEntry( kind ).notifyIfPending();
		}
		new CacheWriter( this ).saveRecord( kind, item );
	}

	/** Where received files go. */
	public File getDownloadDir()
	{
		return AppSettings.getFileEnsuringDir( Strings.get( "" ) );
	}

	/** The main window, which shows this session's tree. */
	public App getMainWindow()
	{
		return App.instance;
	}

	/** The input of the session window in front: the shown one in the active frame, else the last shown; null when none. */
	public TabbedEditorPanel getInputPanel()
	{
		SessionWindow shown = getView();
		return shown == null ? null : shown.views.inputPanel;
	}

	/** The session window in front: the shown one in the active frame, else the last shown; null when none. */
	public SessionWindow getView()
	{
		SessionWindow shown = null;
		for ( ChatSession2 entry : getFactory().getAllEntries() ) {
			if ( ( (SessionWindow) entry ).isShowing() ) {
				shown = (SessionWindow) entry;
				if ( javax.swing.SwingUtilities.getWindowAncestor( shown ).isActive() ) {
					break;
				}
			}
		}
		return shown;
	}

	public Settings getProperties()
	{
		return getSettings();
	}

	public Presence getPresence()
	{
		return media;
	}

	/** The status texts: the line and track last told, by their keys. */
	public Presence getStatusProperties()
	{
		return media;
	}

	/** The session's named entries (NamedItem), as the entry dialog edits them. */
	public List getItemStore()
	{
		return itemStore;
	}

	/** The menu actions the session's screens add. */
	public List getMenus()
	{
		return menus;
	}

	/** The listeners the session's screens add. */
	public List getEvents()
	{
		return events;
	}

	/** Where task status events (transfers) reach their UpdateListeners. */
	public Preferences getDispatcher()
	{
		return Preferences.getInstance();
	}

	/** The switches the session's menus share. */
	public SessionControls getControls()
	{
		if ( controls == null ) {
			controls = new SessionControls( getSettings() );
		}
		return controls;
	}

	/** The name of the session's data folder: its profile's. */
	public String getBaseDir()
	{
		return getProfileName();
	}

	/** Opens the window of the item that the bookmark names. */
	public void selectEntry( NamedEntry entry )
	{
		execute( lookupNode( entry.keyword, true ) );
	}

	/** Opens a session on the saved profile that the bookmark item names. */
	public static void open( ItemEntry item, java.awt.Component owner )
	{
		App.open( ConfigFile2.readFileOrNull( item.getID(), false ) );
	}

	/** Opens the item's window and shows it in its frame. */
	public void execute( Item2 item )
	{
		ChatSession2 window = getFactory().openByPath( item.getKey(), true );
		if ( window != null ) {
			getFactory().addEntry( window );
		}
	}
}
