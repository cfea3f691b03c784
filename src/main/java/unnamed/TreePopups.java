package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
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

	/** The tree's menu, with the renaming of the selected group. */
	public JPopupMenu getGroupMenu()
	{
		JPopupMenu menu = getTreeMenu();
		TreeNode node = application.getMainWindow().navigator.getSelectedItem();
		final ItemGroup group = node instanceof ItemGroupNode ? ( (ItemGroupNode) node ).getSource() : null;
		if ( group != null ) {
			menu.add( new AbstractAction( Messages2.getText( Strings.decode( "" ) ) )
			{
				public void actionPerformed( ActionEvent e )
				{
					new RenameDialog( application, group ).setVisible( true );
				}
			} );
		}
		return menu;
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
