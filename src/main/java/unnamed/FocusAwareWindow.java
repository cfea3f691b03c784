package unnamed;

import javax.swing.JFrame;

/** Base frame of the program's windows: their settings, and whether a shake runs. */
public class FocusAwareWindow extends JFrame
{
	volatile boolean started;

	public ConfigStore2 getSettings()
	{
		return ConfigStore.getDefaultConfig();
	}
}
