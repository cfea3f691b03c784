/*
 * Contract for a view that can expand and collapse, take child TreeNodes appended or at an index,
 * refresh and be disposed; toggleExpanded's refresh flag and boolean result are given meaning by
 * implementers.
 */
package unnamed;

public interface TreeNodeView
{
	boolean isExpanded();

    void setExpanded(boolean expanded);
    
	boolean toggleExpanded(boolean refresh);

	void addNode(TreeNode node);

	void insertNode(TreeNode childNode, int index);

	void dispose();

	void refresh();
}
