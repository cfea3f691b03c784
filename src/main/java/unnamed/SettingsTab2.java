package unnamed;

import java.awt.BorderLayout;
import java.util.List;

public class SettingsTab2  extends AbstractSettingsTab
{
	
	AppContext2 workspace;
	private DataStore settingsPanel;
	public SettingsTab2(AppContext2 w)
	{
		workspace = w;
		init();
	}
	
	private void init()
	{
		setLayout(new BorderLayout());
		settingsPanel = new ProfileStore(this,true);
		add(settingsPanel);
		
	}
	public void addRoot(Dispatcher root)
	{
	}

	

	public boolean canEdit(Settings3 settings)
	{
		return false;
	}
	public void addEntries(Settings3 settings, List entries)
	{
		settingsPanel.save();
	}
	public void addEntry(Settings3 settings)
	{
		settingsPanel.load();
	}

	
}
