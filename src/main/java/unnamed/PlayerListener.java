/*
 * Listener interface with a callback that receives a JMF Player and a separate ready notification.
 */
package unnamed;

import java.util.EventListener;

import javax.media.Player;

public interface PlayerListener extends EventListener {

	void onPlayerEvent(Player player);

	void onPlayerReady();
}
