package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The main window: the current session's page (its tree and menu bar) and the recordings' page as tabs,
 * the memory in use below; and the program's open sessions.
 */
public class App extends JFrame
{
	static final String TITLE = Strings.get( "" );

	static App instance;
	static ExecutorService service;
	private static final List applications = new ArrayList();
	private static Application current;

	final MainScreen navigator;
	final LabeledTextField filterField;
	final TreePopups itemMenus;
	final TreePopups groupMenus;
	final TabComponentPane tabs = new TabComponentPane( true, false );

	App( Application application, MainScreen navigator )
	{
		super( TITLE );
		this.navigator = navigator;
		itemMenus = groupMenus = new TreePopups( application );
		filterField = new LabeledTextField( Strings.decode( "" ) )
		{
			@Override
			public void onTextChanged( String text )
			{
				App.this.navigator.setFilterText( text );
			}
		};
		getContentPane().add( filterField, BorderLayout.NORTH );
		tabs.setTabStyle( new TitleUpdater( this ) );
		tabs.removeTab( new DocumentMenu( application, ( (DetachablePanel) navigator.getView() ).getHolder(),
				(LocalizedMenuBar) new MainMenu( application ).getContainer() ) );
		tabs.removeTab( new FileBrowser( AppSettings.getFile( Strings.decode( "" ), true ) ) );
		tabs.removeTab( new TreeBrowserPanel() );
		tabs.attachWindow( this );
		getContentPane().add( tabs.getComponent() );
		getContentPane().add( new ProgressStatusPanel(), BorderLayout.SOUTH );
		setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );
		addWindowListener( new WindowAdapter()
		{
			@Override
			public void windowClosing( WindowEvent e )
			{
				requestExit( false );
			}
		} );
		setSize( 300, 600 );
		setLocationRelativeTo( null );
	}

	/** Opens a session and shows the main window with its tree; runs on the event thread. */
	static void open()
	{
		open( null );
	}

	/** Opens a session on the saved profile (none: a new one) and shows its main window. */
	static void open( ConfigFile2 profile )
	{
		Application application = new Application();
		if ( profile != null ) {
			application.setProfile( profile );
		}
		applications.add( application );
		current = application;
		MainScreen screen = new MainScreen( application );
		screen.init();
		instance = new App( application, screen );
		instance.showWindow();
		screen.refresh();
		application.getEventLog().fire( Event3.READY );
	}

	/** The font style of the tree's labels: plain for the default style, else bold. */
	public int getStyle( boolean defaultStyle )
	{
		return defaultStyle ? Font.PLAIN : Font.BOLD;
	}

	/** What takes the focus back after a click on a shown item: the session's tree. */
	public Component getFocusTarget()
	{
		return (Component) navigator.getView();
	}

	public void showWindow()
	{
		setVisible( true );
		setExtendedState( Frame.NORMAL );
		toFront();
	}

	public static void hideWindow()
	{
		instance.setVisible( false );
	}

	public static boolean isWindowVisible()
	{
		return instance != null && instance.isVisible();
	}

	public static boolean isIconified()
	{
		return instance != null && instance.getExtendedState() == Frame.ICONIFIED;
	}

	/** Lays out the window again in the texts of the new locale. */
	public void refreshLocale()
	{
		setTitle( TITLE );
		SwingUtilities.updateComponentTreeUI( this );
	}

	/** True when the data folder can't be made or written. */
	public boolean hasProblem( String dataDir )
	{
		File dir = new File( dataDir );
		return !( dir.isDirectory() || dir.mkdirs() ) || !dir.canWrite();
	}

	/** Ends the connected sessions, then the program. */
	public static void requestExit( boolean restart )
	{
		for ( Application application : getApplications() ) {
			if ( application.isConnected() ) {
				application.endSession();
			}
		}
		ApplicationExit.shutDown( restart );
	}

	public static Application getCurrentApplication()
	{
		return current;
	}

	public static Application[] getApplications()
	{
		return (Application[]) applications.toArray( new Application[0] );
	}

	/** The open session of that name, or null. */
	public static Application getAccount( String name )
	{
		for ( Application application : getApplications() ) {
			if ( StringUtils.equalsNullSafe( application.getProfileName(), name ) ) {
				return application;
			}
		}
		return null;
	}

	public static String[] listNames()
	{
		Application[] all = getApplications();
		String[] names = new String[all.length];
		for ( int i = 0; i < all.length; i++ ) {
			names[i] = all[i].getProfileName();
		}
		return names;
	}

	/** What the saved-items browser's run button drives: the session's tree. */
	public MainScreen getController()
	{
		return navigator;
	}

	/** The item selected in the current session. */
	public static Item2 currentItem()
	{
		return current.getSelection();
	}
}
