package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AbstractTreeView {

  protected ViewProvider2 view;
  protected TreeRoot tree;
  private TreeNode[] selection;
  private String filterText;

  public AbstractTreeView() {
    selection = new TreeNode[ 0 ];
  }

  /** Initializes the tree and the view. */
  public void init() {
    this.tree = new TreeRoot( this );
    this.view.init();
  }

  public boolean hasTree() {
    return tree != null;
  }
  
  public void setFilterText( final String text ) {
    this.filterText = text == null || text.length() > 0 ? text : null;
    applyFilter( false, false, Strings.decode( "" ) );
  }
  
  public String getFilterText() {
    return filterText;
  }
  
  public boolean hasFilterText() {
    return filterText != null;
  }

  public ViewProvider2 getView() {
    return view;
  }
  
  /** Compares two elements of this view, used for sorting. */
  public abstract int compare( TreeNode element1, TreeNode element2 );

  public TreeRoot getTree() {
    return tree;
  }

  /** Clears the view and the selection. */
  public void clear() {
    view.clear();
    selection = new TreeNode[ 0 ];
  }

  public boolean canSelect() { return true; }

  /** Populates all elements */
  protected abstract void populate();

  /** stores state/content, repopulates tree and restore tree to previous state/content */
  public void refresh() {
    AppLog.treeLog.debug( Strings.decode( "" ) );
    
    String expanded = tree.getExpandedPaths( true );
    populate();
    tree.restoreExpanded( expanded, true, Strings.decode( "" ) );
  }

  public void toggleExpansion() {
    TreeNode treeNode = getFirstSelection();
    if( treeNode != null ) {
      if( treeNode.isExpandable() && treeNode.isExpanded() ) {
        treeNode.applyExpanded( false, Strings.decode( "" ) );
      } else {
        setSelected( treeNode.getParent() );
      }
    }
  }

  public void expandSelected() {
    TreeNode treeNode = getFirstSelection();
    if( treeNode != null && treeNode.isExpandable() ) {
      if( treeNode.isExpanded() ) {
        TreeNode child = treeNode.findVisible( 0, 1 );
        if( child != null ) {
          setSelected( child );
        }
      } else {
        treeNode.applyExpanded( true, Strings.decode( "" ) );
      }
    }
  }

  public void selectNext() {
    TreeNode treeNode = getFirstSelection();
    if( treeNode == null ) {
      setSelected( tree.findVisible( 0, 1 ) );
    } else {
      TreeNode next = treeNode.findVisible( 0, 1 );
      if( next == null ) {
        next = treeNode.getSibling( 1 );
      }
      if( next == null ) {
        next = treeNode.getParent().getSibling( 1 );
      }
      setSelected( next );
    }
  }

  public void selectPrevious() {
    TreeNode treeNode = getFirstSelection();
    if( treeNode == null ) {
      setSelected( tree.findVisible( tree.getChildCount() - 1, -1 ) );
    } else {
      TreeNode prev = treeNode.getSibling( -1 );
      if( prev != null ) {
        TreeNode findVisible = prev.findVisible( prev.getChildCount() - 1, -1 );
        prev = findVisible == null ? prev : findVisible;
      }
      if( prev == null ) {
        prev = treeNode.getParent();
      }
      setSelected( prev );
    }
  }

  public void addSelection( final TreeNode selectedNode ) {
    List<TreeNode> newSelection = new ArrayList<TreeNode>();
    newSelection.addAll( Arrays.asList( selection ) );
    newSelection.add( selectedNode );
    // only nodes at the depth of the added node stay selected
    for( int i = 0; i < selection.length; i++ ) {
      if( selection[ i ].getDepth() != selectedNode.getDepth() ) {
        newSelection.remove( selection[ i ] );
      }
    }
    TreeNode[] nodeArr = new TreeNode[ 0 ];
    setSelections( newSelection.toArray( nodeArr ) );
  }

  ///////////////////
  // Selection Sets
  public void setSelected( final TreeNode selectedNode ) {
    setSelections( selectedNode == null ? new TreeNode[]{} : new TreeNode[]{ selectedNode } );
  }

  public void setSelections( final TreeNode[] newSelection ) {
    TreeNode[] old = selection;
    selection = newSelection;
    if( old != null ) {
      for( TreeNode element : old ) {
        element.setSelectedState( true, false, Strings.decode( "" ) );
      }
    }
    if( newSelection != null ) {
      for( TreeNode element : newSelection ) {
        element.setSelectedState( true, false, Strings.decode( "" ) );
      }
    }
    StringBuffer buffer = new StringBuffer();
    for( TreeNode element : selection ) {
      if( buffer.length() > 0 ) {
        buffer.append( ", " );
      }
      buffer.append( element );
    }
    AppLog.treeLog.debug( Strings.decode( "" ) + buffer );
  }

  public TreeNode[] getSelections() {
    return selection;
  }

  public TreeNode getFirstSelection() {
    return selection.length >= 1 ? selection[ 0 ] : null;
  }

  public boolean isSelected( final TreeNode treeNode ) {
    boolean result = false;
    for( TreeNode element : selection ) {
      if( treeNode == element ) {
        result = true;
        break;
      }
    }
    return result;
  }

  /** Disposes the tree. */
  public void dispose() {
    tree.dispose();
  }

  public void setAllChecked( final boolean checked ) {
    TreeNode[] rootChildren = tree.getChildren();
    for( int i = 0, sz = rootChildren.length; i < sz; i++ ) {
      TreeNode element = rootChildren[ i ];
      if( element.isExpandable() ) {
        element.applyExpanded( checked, Strings.decode( "" ) + checked + ")" );
      }
    }
  }

  public TreeNode findNodeFor( final ItemGroup group ) {
    return tree.getChildByName( Strings.decode( "" ) + group.getIdentifier() );
  }

  public TreeNode findNodeByName( final String name ) {
    return tree.getChildByName( Strings.decode( "" ) + name );
  }

  public void removeNode( final TreeNode treeNode ) {
    tree.removeNode( treeNode, Strings.decode( "" ) );
    view.refreshState();
  }

  public void applyFilter( final boolean suppressFocus,
                           final boolean suppressSelect, final String context )
  {
    applyFilterTo( tree, null, true, suppressFocus, suppressSelect, context );
  }

  protected void applyFilterTo( final TreeNode node,
                                final String filter,
                                final boolean recursive,
                                final boolean suppressFocus,
                                final boolean suppressSelect,
                                final String context )
  {
    if( node == null ) {
      throw new NullPointerException( Strings.decode( "" ) );
    }
    node.applyFilter( filter, recursive, suppressFocus, suppressSelect, context );
  }

  public void replaceNodeText( final String oldText, final String newText ) {
    if( tree.replaceText( oldText, newText ) ) {
      view.refreshState();
    }
  }

}
