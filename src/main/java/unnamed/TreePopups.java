package unnamed;

import javax.swing.Action;
import javax.swing.JPopupMenu;

/** The popup menus of the main window's tree: the screen's menu actions. */
public class TreePopups
{
	final Application application;

	public TreePopups( Application application )
	{
		this.application = application;
	}

	public JPopupMenu getMenuFor( AbstractAppWindow window )
	{
		return getTreeMenu();
	}

	public JPopupMenu getGroupMenu()
	{
		return getTreeMenu();
	}

	public JPopupMenu getTreeMenu()
	{
		JPopupMenu menu = new JPopupMenu();
		for ( Object action : application.getMenus() ) {
			menu.add( (Action) action );
		}
		return menu;
	}
}
