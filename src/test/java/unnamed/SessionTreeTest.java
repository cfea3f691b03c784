/*
 * Exercises a main screen's tree of session items against one Application. It covers the sort
 * order of items, the comparator's handling of nulls, filling the tree once the session state is
 * finished, moving the selection, the menus and detail node that init adds, and the visibility of
 * flagged items. JUnit builds a fresh instance for each test, so each test gets its own
 * Application and screen. A global ConfigStore value is removed before each test and restored
 * after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The session's object tree: its order, selection, visibility and screen. */
public class SessionTreeTest {
	private final Application app = new Application();
	private final MainScreen screen = new MainScreen(app);
	private final Item2 ann = app.getNode("ann"), bob = app.getNode("bob");
	/**
	 * Read when the instance is built, before the Before method removes it, so the After method
	 * can put the prior value back.
	 */
	private final String lock = ConfigStore.getProperty("");

	@Before
	public void unlock() {
		ConfigStore.getProperties().removeProperty("");
	}

	@After
	public void restoreLock() {
		ConfigStore.setProperty("", lock);
	}

	@Test
	public void itemsSortByNameWithHiddenOnesLast() {
		app.getSettings().removeProperty("");
		// With both items in the contact list they compare by name, so ann sorts before bob.
		// Taking ann out of the list makes it compare after bob.
		ann.setAttribute(Attribute.CONTACT_LIST, true);
		bob.setAttribute(Attribute.CONTACT_LIST, true);
		assertTrue(screen.compare(new ConditionalMenuItem(app, ann), new ConditionalMenuItem(app, bob)) < 0);
		ann.setAttribute(Attribute.CONTACT_LIST, false);
		assertTrue(screen.compare(new ConditionalMenuItem(app, ann), new ConditionalMenuItem(app, bob)) > 0);
	}

	@Test(timeout = 30000)
	public void aLoggedInSessionFillsItsTreeWithItsAvailableItems() {
		screen.init();
		screen.refresh();
		// Before the session state is marked finished, a refresh adds no children.
		assertEquals(0, screen.getTree().getChildCount());
		app.getSessionState().finished = true;
		ann.setActionType(ActionType.PRIMARY);
		bob.setActionType(ActionType.PRIMARY);
		// A third node is created without a primary action type, and the expected count of two
		// shows that it stays out of the tree.
		app.getNode("cid");
		screen.refresh();
		assertEquals(2, screen.getTree().getChildCount());
		// ann comes first, matching the name order checked in the sorting test.
		assertSame(ann, ((ConditionalMenuItem) screen.getTree().getChildren()[0]).getItem());
	}

	@Test
	public void theComparatorPutsNullsLastBothWays() {
		assertTrue(ObjectComparator.INSTANCE.compare(null, "a") > 0);
		assertTrue(ObjectComparator.INSTANCE.compare("a", null) < 0);
		assertEquals(0, ObjectComparator.INSTANCE.compare(null, null));
		// Case is ignored, and a null ranks after any value in either argument position.
		assertEquals(0, ObjectComparator.INSTANCE.compare("A", "a"));
	}

	@Test(timeout = 30000)
	public void theSelectionMovesDownAndUpTheTree() {
		screen.init();
		TreeNode first = new ConditionalMenuItem(app, ann), second = new ConditionalMenuItem(app, bob);
		screen.getTree().addChild(first, "");
		screen.getTree().addChild(second, "");
		// With nothing selected yet, the first selectNext picks the first child.
		screen.selectNext();
		assertSame(first, screen.getFirstSelection());
		screen.selectNext();
		assertSame(second, screen.getFirstSelection());
		assertTrue(screen.isSelected(second) && !screen.isSelected(first));
		screen.selectPrevious();
		// After moving back, getCurrentTask is expected to return the same node as the selection.
		assertSame(first, screen.getCurrentTask());
	}

	@Test(timeout = 30000)
	public void theScreenAddsItsMenusAndItsDetailNode() {
		int menus = app.getMenus().size();
		screen.init();
		assertTrue(app.getMenus().size() > menus);
		assertTrue(screen.getDetailItem() instanceof CountNode);
		screen.clear();
		assertEquals(null, screen.getDetailItem());
	}

	@Test
	public void flaggedItemsShowOnlyWhenHiddenOnesAreAllowed() {
		ConditionalMenuItem node = new ConditionalMenuItem(app, ann);
		assertTrue(node.isVisible());
		ann.setActionType(ActionType.HIDDEN_FLAG);
		// The node was visible before the flag was set; hiding it needs both the flag on the item
		// and the setting value no.
		app.getSettings().setProperty("", "no");
		assertFalse(node.isVisible());
	}
}
