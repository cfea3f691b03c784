package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.net.InetAddress;

import javax.media.Player;
import javax.swing.JPanel;

/** A player shown in a session window, its picture above its controls, until it is released. */
public class PlayerBinding extends JPanel
{
	private final SessionWindow window;
	private final Player player;

	public PlayerBinding( SessionWindow window, Player player, InetAddress localAddress )
	{
		super( new BorderLayout() );
		this.window = window;
		this.player = player;
		Component picture = player.getVisualComponent();
		if ( picture != null ) {
			add( picture, BorderLayout.CENTER );
		}
		Component controls = player.getControlPanelComponent();
		if ( controls != null ) {
			add( controls, BorderLayout.SOUTH );
		}
	}

	/** Closes the player and takes it out of the window. */
	public void release()
	{
		player.close();
		window.views.show( null );
	}
}
