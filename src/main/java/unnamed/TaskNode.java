package unnamed;

/** A tree node that shows a running task. */
public abstract class TaskNode extends TreeNode
{
	public TaskNode( String name )
	{
		super( name );
	}

	public abstract Task getTask();
}
