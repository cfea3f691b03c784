package unnamed;

import java.awt.EventQueue;

import javax.swing.JMenuBar;
import javax.swing.JTabbedPane;

/** A frame that holds session windows as tabs. */
public class TabbedFrame extends BaseFrame
{
	final JTabbedPane tabs = new JTabbedPane();
	private String baseTitle = "";

	public TabbedFrame()
	{
		getContentPane().add( tabs );
		setDefaultCloseOperation( HIDE_ON_CLOSE );
	}

	/** Shows the window as a tab of this frame, adding it if needed, with its current name. */
	public void track( SessionWindow window )
	{
		int index = tabs.indexOfComponent( window );
		if ( index < 0 ) {
			tabs.addTab( window.getIdOrName(), window );
			index = tabs.getTabCount() - 1;
		}
		tabs.setTitleAt( index, window.getIdOrName() );
		tabs.setSelectedIndex( index );
		setJMenuBar( (JMenuBar) window.views.menus.getContainer() );
		setTitle( baseTitle + " - " + window.getIdOrName() );
		if ( !isVisible() ) {
			scheduleStartup();
			showFrame( false );
		}
	}

	public void setBaseTitle( String title )
	{
		baseTitle = title;
		setTitle( title );
	}

	/** Sizes and places the frame from its settings once the event thread is free. */
	public void scheduleStartup()
	{
		EventQueue.invokeLater( new WindowLayoutTask( this ) );
	}

	/** Keeps the frame's size and place for the next start. */
	public void saveWindowState()
	{
		ConfigStore2 settings = getSettings();
		settings.setInt( Strings.get( "" ), getWidth() );
		settings.setInt( Strings.get( "" ), getHeight() );
		settings.setInt( Strings.get( "" ), getX() );
		settings.setInt( Strings.get( "" ), getY() );
	}
}
