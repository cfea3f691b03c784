/*
 * Tests completion in a session window's input. Typing / or % and then calling the key handler
 * brings up a popup, and clicking an item puts its text into the input. A named entry's text can
 * also be set into the input. Both tests open a session for bob and poll for the editor and the
 * popup, with timeouts bounding the waits.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.KeyListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.junit.Test;

/** The input of a session window: the slash-command completion and a named entry's text put into it. */
public class ChatInputCompletionTest {
	/**
	 * JUnit makes a new test object for each test, so each test gets its own Application.
	 */
	private final Application app = new Application();

	/**
	 * Searches the component tree depth first for the first popup menu that is on screen, and
	 * returns null if none is showing.
	 */
	private static JPopupMenu findPopup(Component c) {
		if (c instanceof JPopupMenu && c.isShowing())
			return (JPopupMenu) c;
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents()) {
				JPopupMenu found = findPopup(child);
				if (found != null)
					return found;
			}
		return null;
	}

	@Test(timeout = 10000)
	public void aTypedSlashOffersTheCommandsAndAPickedOneGoesIntoTheInput() throws Exception {
		Item2 bob = app.getNode("bob");
		app.execute(bob);
		// The session window is taken as the factory's first entry after execute opened it.
		SessionWindow window = (SessionWindow) app.getFactory().getAllEntries()[0];
		BaseRichTextPanel editor = window.views.inputPanel.editor;
		InputCompletionHandler completion = null;
		// The completion handler is found among the text pane's key listeners rather than made
		// anew.
		for (KeyListener listener : editor.textPane.getKeyListeners())
			if (listener instanceof InputCompletionHandler)
				completion = (InputCompletionHandler) listener;
		// The test polls until the editor is on screen before typing into it.
		while (!editor.isShowing())
			Thread.sleep(100);
		editor.setText("/");
		// keyReleased is called directly with a null event instead of a real key press.
		completion.keyReleased(null);
		JPopupMenu menu = null;
		// The popup may appear only later, so every window is searched every 100 ms until one is
		// showing.
		while (menu == null) {
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (menu == null)
					menu = findPopup(w);
		}
		final JMenuItem first = (JMenuItem) menu.getComponent(0);
		// The click runs on the event thread. Afterwards the input holds exactly the item's text,
		// which starts with /.
		EventQueue.invokeAndWait(() -> first.doClick());
		assertEquals(first.getText(), editor.getTextRange(-1, -1));
		assertTrue(first.getText().startsWith("/"));

		// The named entry's text, its third constructor argument, replaces the completed command
		// in the input.
		new TextSetListener(new MainMenu(app), new NamedItem("n", "d", "a named text")).actionPerformed(null);
		assertEquals("a named text", editor.getTextRange(-1, -1));
	}

	@Test(timeout = 10000)
	public void aTypedPercentOffersTheImageKeysAndAPickedOneCompletesIt() throws Exception {
		FileGroup pack = new FileGroup("pack");
		pack.setName("pack");
		// Two image keys are registered, but only %smile starts with %. The list is cleared in
		// finally.
		Registry.entries.add(new ResourceLocation("%smile", pack, "smile.png"));
		Registry.entries.add(new ResourceLocation(":)", pack, "grin.png"));
		try {
		app.execute(app.getNode("bob"));
		SessionWindow window = (SessionWindow) app.getFactory().getAllEntries()[0];
		BaseRichTextPanel editor = window.views.inputPanel.editor;
		// Here a new handler is built for the window instead of using the one already attached.
		InputCompletionHandler completion = new InputCompletionHandler(window, window.views);
		while (!editor.isShowing())
			Thread.sleep(100);
		editor.setText("hi %");
		// The caret goes at 4, just after the % in hi %.
		editor.getTextPane().setCaretPosition(4);
		completion.keyReleased(null);
		JPopupMenu menu = null;
		while (menu == null) {
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (menu == null)
					menu = findPopup(w);
		}
		// There is exactly one item, because :) does not match the % prefix.
		assertEquals(1, menu.getComponentCount());
		final JMenuItem only = (JMenuItem) menu.getComponent(0);
		EventQueue.invokeAndWait(() -> only.doClick());
		menu.setVisible(false);
		assertEquals("hi %smile", editor.getTextRange(-1, -1));
		} finally {
			Registry.entries.clear();
		}
	}
}
