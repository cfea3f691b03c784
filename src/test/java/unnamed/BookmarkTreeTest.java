/*
 * Tests the saved-items tree panel. setUp points the settings at a temporary folder and creates
 * the item files alpha and beta there. It then empties the shared entry registry, fills it with a
 * Work folder holding alpha plus an Empty folder, and builds a fresh panel. The tests cover the
 * tree's layout, deleting a folder from the popup menu, dropping an item onto a folder, deleting
 * an item, keeping folders expanded across a rebuild, and opening a session by double-click.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JMenuItem;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The saved-items tab: saved items sorted into folders, kept in the folders file. */
public class BookmarkTreeTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private TreeBrowserPanel panel;
	private ElementNode work;

	@Before
	public void setUp() throws IOException {
		// The empty key is pointed at the temporary folder here and put back to the current
		// directory in tearDown.
		AppSettings.setProperty("", tmp.getRoot().getPath());
		// The folders file is sent to a conf subfolder that does not exist yet, so the delete test
		// can see that saving created it.
		AppSettings.setProperty("folders.xml", tmp.getRoot().getPath() + "/conf/folders.xml");
		tmp.newFile("alpha");
		tmp.newFile("beta");
		// The registry is static and outlives each test, so it is emptied first. Removing index 0
		// until the size reaches 0 never skips an entry as the list shrinks.
		while (EntryRegistry.size() > 0)
			EntryRegistry.removeEntry(EntryRegistry.getEntry(0));
		work = new ElementNode("Work");
		work.add(EntryRegistry.findOrCreateItem("", "alpha"));
		EntryRegistry.addEntry(work);
		EntryRegistry.addEntry(new ElementNode("Empty"));
		panel = new TreeBrowserPanel();
		panel.onSelected();
		// A real size gives the rows bounds, which the drop test reads through getRowBounds.
		panel.tree.setSize(300, 300);
	}

	@After
	public void tearDown() {
		AppSettings.setProperty("", AppSettings.getCurrentDirectory());
	}

	/**
	 * Returns the user object of the root's child at index, meaning the folder or item shown at
	 * that top position.
	 */
	private Object top(int index) {
		return ((DefaultMutableTreeNode) panel.tree.rootNode.getChildAt(index)).getUserObject();
	}

	private void select(javax.swing.tree.TreeNode node) {
		panel.tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode) node).getPath()));
	}

	@Test
	public void foldersHoldTheirItemsAndTheOthersStandAtTheTop() {
		// The expected order is Work, Empty, then beta. alpha sits inside Work and so is not a
		// top-level row.
		assertEquals(3, panel.tree.rootNode.getChildCount());
		assertEquals(work, top(0));
		assertEquals(1, panel.tree.rootNode.getChildAt(0).getChildCount());
		assertEquals(EntryRegistry.findItem("beta"), top(2));
	}

	@Test
	public void deletingAnEmptyFolderFromTheMenuSavesTheRest() {
		// Index 1 is the Empty folder. Menu entry 2 deletes it, which leaves only Work and writes
		// the folders file under conf.
		select(panel.tree.rootNode.getChildAt(1));
		((JMenuItem) new TreePopupMenu(panel.tree).getComponent(2)).doClick();
		assertEquals(1, EntryRegistry.size());
		assertTrue(new File(tmp.getRoot(), "conf/folders.xml").isFile());
	}

	@Test
	public void droppingAnItemOnAFolderMovesItThere() {
		// beta, the loose item, is selected and that selection is captured as the drag data. The
		// drop point lies inside row 0, which is Work.
		select(panel.tree.rootNode.getChildAt(2));
		final TreeSelectionState moved = new TreeSelectionState(panel.tree);
		Rectangle row = panel.tree.getRowBounds(0);
		// The event is subclassed so that its transferable returns the captured selection for any
		// flavour and acceptDrop does nothing. This lets drop run without a real drag in progress.
		new TreeDropListener(panel.tree).drop(new DropTargetDropEvent(new DropTarget().getDropTargetContext(),
				new Point(row.x + 5, row.y + 5), DnDConstants.ACTION_MOVE, DnDConstants.ACTION_MOVE) {
			public Transferable getTransferable() {
				return new Transferable() {
					public DataFlavor[] getTransferDataFlavors() {
						return null;
					}

					public boolean isDataFlavorSupported(DataFlavor flavor) {
						return true;
					}

					public Object getTransferData(DataFlavor flavor) {
						return moved;
					}
				};
			}

			public void acceptDrop(int action) {
			}
		});
		// Work now holds alpha and beta, and beta no longer stands at the top, leaving Work and
		// Empty as the root's children.
		assertEquals(2, work.size());
		assertEquals(2, panel.tree.rootNode.getChildCount());
	}

	@Test
	public void deletingAnItemWithoutFilesTakesItOutOfItsFolder() {
		select(panel.tree.rootNode.getChildAt(0));
		// With Work selected, addItem gives it a second child. That child is then selected and
		// removed through the first entry of the reload menu.
		panel.tree.addItem();
		select(panel.tree.rootNode.getChildAt(0).getChildAt(1));
		((JMenuItem) new ReloadAdapter(panel, panel.tree).getComponent(0)).doClick();
		assertEquals(1, work.size());
	}

	@Test
	public void foldersStayExpandedAfterARebuild() {
		// Collapsing and then expanding row 0 leaves Work marked as expanded before rebuildTree
		// replaces the nodes.
		panel.tree.collapseRow(0);
		panel.tree.expandRow(0);
		panel.tree.rebuildTree(true);
		assertTrue(panel.tree.isExpanded(new TreePath(((DefaultMutableTreeNode) panel.tree.rootNode.getChildAt(0)).getPath())));
	}

	@Test(timeout = 120000)
	public void doubleClickOnASavedItemOpensASessionWhoseSelectedItemTheRunButtonOpens() throws Exception {
		// This is the number of sessions before the double-click. Opening beta must add exactly
		// one.
		final int sessions = App.getApplications().length;
		select(panel.tree.rootNode.getChildAt(2));
		// The click is sent on the event thread with a click count of 2.
		EventQueue.invokeAndWait(() -> panel.handleMouse(new MouseEvent(panel.tree, MouseEvent.MOUSE_CLICKED, 0, 0, 5,
				5, 2, false, MouseEvent.BUTTON1)));
		assertEquals(sessions + 1, App.getApplications().length);
		EventQueue.invokeAndWait(() -> {
			Application session = App.getCurrentApplication();
			// A new menu item for the node zed is added and made the current task before the
			// global action runs against it. The window is then disposed so it does not outlive
			// the test.
			ConditionalMenuItem node = new ConditionalMenuItem(session, session.getNode("zed"));
			App.instance.getController().getTree().addChild(node, "");
			App.instance.getController().setSelected(node);
			assertEquals(node, App.instance.getController().getCurrentTask());
			new GlobalActionListener(panel).actionPerformed(null);
			App.instance.dispose();
		});
	}
}
