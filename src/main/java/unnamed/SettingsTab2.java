package unnamed;

import java.awt.BorderLayout;
import java.util.List;

public class SettingsTab2  extends AbstractSettingsTab
{
	
	Application workspace;
	private DataStore settingsPanel;
	public SettingsTab2(Application w)
	{
		workspace = w;
		init();
	}
	
	private void init()
	{
		setLayout(new BorderLayout());
		settingsPanel = new SelectionListStore(this,true);
		add(settingsPanel);
		
	}
	public void addRoot(Dispatcher root)
	{
	}

	

	public boolean canEdit(ConfigStore2 settings)
	{
		return false;
	}
	public void addEntries(ConfigStore2 settings, List entries)
	{
		settingsPanel.save();
	}
	public void addEntry(ConfigStore2 settings)
	{
		settingsPanel.load();
	}

	
}
