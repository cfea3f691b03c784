package unnamed;

import java.awt.Container;

/** A frame that shows session windows: a tabbed frame or a session's own frame. */
public interface ItemModel
{
	ConfigStore2 getSettings();

	void track( SessionWindow window );

	void cascadeLocation();

	void repaint();

	Container getContentPane();
}
