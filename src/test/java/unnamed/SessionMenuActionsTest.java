/*
 * Checks a session window's menu actions against the window's Application. One test runs an action
 * from the factory on the Swing event thread and expects one more pending block in the window's
 * data model. The other passes checkbox menu items to toggle actions and expects the stored
 * setting, the editor's docking and the feature toggle to follow the item's state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

import org.junit.Test;

/** The actions of a session window's menus (ItemMenuBuilder). */
public class SessionMenuActionsTest {
	private final Application app = new Application();
	private final SessionWindow window = new SessionWindow(app, app.getNode("bob"), true);

	@Test(timeout = 10000)
	public void aSessionWindowsMenusRunItsActions() throws Exception {
		ActionRegistry2 actions = window.views.menus.getActionFactory();
		assertTrue(actions instanceof ItemMenuBuilder);
		// Taken before the action, so the check compares against this baseline plus one rather
		// than an absolute size.
		int shown = window.views.dataModel.getPendingBlocks().size();
		EventQueue.invokeAndWait(() -> actions.createAction("").actionPerformed(null)); // the status message
		// The empty task returns only after the events queued before it have run, so the count
		// below sees what the action posted.
		EventQueue.invokeAndWait(() -> { });
		assertEquals(shown + 1, window.views.dataModel.getPendingBlocks().size());
	}

	@Test
	public void aToggleStoresItsMenuItemsStateAndShowsIt() {
		ItemMenuBuilder menus = (ItemMenuBuilder) window.menuBar;
		TabbedEditorPanel editor = window.views.inputPanel;
		JCheckBoxMenuItem item = new JCheckBoxMenuItem();
		// The action reads the state from the event's source, so a new unselected item drives the
		// false case.
		new SettingToggleAction(menus).onAction(new ActionEvent(item, 0, null));
		assertEquals("false", app.getSettings().getProperty(""));
		assertNull(editor.tabs.getComponent().getParent()); // the editor floats
		item.setSelected(true);
		new SettingToggleAction(menus).onAction(new ActionEvent(item, 0, null));
		assertEquals("true", app.getSettings().getProperty(""));
		assertSame(editor, editor.tabs.getComponent().getParent());

		item.setSelected(false);
		// A different listener class handles the same item and is expected to update both the
		// stored setting and the controls' feature toggle.
		new DispatchActionListener(menus).onAction(new ActionEvent(item, 0, null));
		assertEquals("false", app.getSettings().getProperty(""));
		assertFalse(app.getControls().featureToggle.isSelected());
	}
}
