package unnamed;

class TreeSelectionState
{
  ItemEntry selectionNode;

  ElementNode selectionInfo;

  final BookmarkTree tree;

  public TreeSelectionState(BookmarkTree bookmarkTree)
  {
    tree = bookmarkTree;
    if (tree.getSelectionPath() != null)
    {
      selectionNode = tree.getSelectedItem();
      selectionInfo = tree.getParentFolder();
    }
  }
}
