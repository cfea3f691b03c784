package unnamed;

/**
 * Context menu that reloads the owning panel's tree.
 */
class ReloadAdapter extends ItemContextMenu2 {
  final TreeBrowserPanel owner4;


  ReloadAdapter(TreeBrowserPanel ab, BookmarkTree tree) {
    super(tree);
    owner4 = ab;
  }


  public void reload() {
    owner4.tree.rebuildTree(true);
  }
}
