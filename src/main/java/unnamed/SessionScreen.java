package unnamed;

/** A screen that shows a session's tree: the tree, its selection and the screen's detail node. */
public abstract class SessionScreen extends SessionSyncTask
{
	protected final Application preferences;

	public SessionScreen( Application preferences )
	{
		super( preferences );
		this.preferences = preferences;
	}

	public TreeNode getRootItem()
	{
		return tree;
	}

	/** The node shown either in the tree or above it. */
	public abstract TreeNode getDetailItem();

	public TreeNode getSelectedItem()
	{
		return getFirstSelection();
	}

	/** What the saved-items browser's run button starts: the selected item's node. */
	public AbstractAppWindow getCurrentTask()
	{
		return getSelectedWindow();
	}

	/** The selected item's node, or null when the selection is no item. */
	public AbstractAppWindow getSelectedWindow()
	{
		TreeNode selected = getFirstSelection();
		return selected instanceof AbstractAppWindow ? (AbstractAppWindow) selected : null;
	}
}
