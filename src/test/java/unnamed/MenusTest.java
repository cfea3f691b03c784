/*
 * Exercises the menu layer through hand-built widgets: popup entries that get their labels from
 * Messages2 again when the popup is about to show, an action registry that runs runners by key,
 * the shared link menu that copies a URL, a session window's tracks menu, the choice of handler
 * for export task codes, and the log pane's right-click menu. Tests drive the widgets by calling
 * listeners, doClick or getContextMenu directly rather than through a shown window. The @After
 * method clears the static Messages2 backend so a bundle installed by one test cannot affect the
 * next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.datatransfer.DataFlavor;
import java.io.StringReader;
import java.util.PropertyResourceBundle;

import javax.swing.JMenuItem;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.junit.After;
import org.junit.Test;

public class MenusTest {
    @After
    public void dropTexts() {
        // With no backend, labels equal their keys, which the popup test checks before it installs
        // a bundle.
        Messages2.setBackend(null);
    }

    @Test
    public void popupEntriesAreTranslatedAgainAsThePopupOpens() throws Exception {
        ClickResult popup = new ClickResult();
        MenuEntry2 item = popup.addItem("open");
        CheckItem check = popup.addCheckItem("wrap");
        Child submenu = popup.addMenu("view");
        submenu.addItem("zoom");
        // The popup holds the item, the check item and the submenu; "zoom" is added to the
        // submenu, so it does not count here.
        assertEquals(3, popup.getComponentCount());
        assertEquals("open", item.getLabel());

        Messages2.setBackend(new PropertyResourceBundle(new StringReader("open=Open\nwrap=Wrap\nview=View\nzoom=Zoom\n")));
        // The popupMenuWillBecomeVisible event is fired by hand on each registered listener
        // instead of showing the popup; the asserts below expect all entries, including those
        // inside the submenu, to be looked up again.
        for (PopupMenuListener listener : popup.getPopupMenuListeners())
            listener.popupMenuWillBecomeVisible(new PopupMenuEvent(popup));
        assertEquals("Open", item.getLabel());
        assertEquals("Wrap", check.getLabel());
        // addMenu returns a Child, but the test expects the object to be a LocalizedMenu, hence
        // the casts.
        assertEquals("View", ((LocalizedMenu) submenu).getText());
        assertEquals("Zoom", ((LocalizedMenu) submenu).getItem(0).getText());
    }

    @Test
    public void aMenuItemRunsTheActionRegisteredForItsKey() {
        // A one-element array lets the anonymous runner increment a counter owned by the enclosing
        // method.
        final int[] runs = new int[1];
        ActionRegistry2 actions = new ActionRegistry2() {
            public String getName() {
                return "test";
            }
        };
        actions.register("count", new ActionRunner() {
            public void run() {
                runs[0]++;
            }
        });
        // A plain ActionRunner is registered under "broken"; invoking it is expected to throw a
        // RuntimeException whose message names both the key and the registry's name "test".
        actions.register("broken", new ActionRunner());
        // The same runner is reached two ways, through the Swing Action made by createAction and
        // through invoke, so the count ends at 2.
        new JMenuItem(actions.createAction("count")).doClick();
        actions.invoke("count");
        assertEquals(2, runs[0]);
        try {
            actions.invoke("broken");
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().contains("broken") && e.getMessage().contains("test"));
        }
    }

    @Test
    public void theLinkMenuCopiesTheLink() throws Exception {
        ClickResult menu = ConnectDialogFactory.getDialog("http://example.org/a");
        // getDialog is expected to return one shared menu, and the second call retargets it;
        // clicking component 1 then puts the latest URL ".../b" on the system clipboard, not
        // ".../a".
        assertSame(menu, ConnectDialogFactory.getDialog("http://example.org/b"));
        ((JMenuItem) menu.getComponent(1)).doClick();
        assertEquals("http://example.org/b",
                Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
    }

    @Test(timeout = 30000)
    public void theTracksMenuOffersTheSessionsOtherItemsAndAddsTheChosenOne() {
        Application app = new Application();
        Item2 bob = app.getNode("bob"), ann = app.getNode("ann");
        bob.setAttribute(Attribute.SELECTABLE, true);
        ann.setAttribute(Attribute.SELECTABLE, true);
        SessionWindow window = new SessionWindow(app, bob, true);
        DetailPage menus = window.views.menus;
        // createMenu is expected to add the new menu to the container as its first menu, as the
        // assertSame on getMenu(0) checks.
        LocalizedMenu tracks = (LocalizedMenu) menus.createMenu(menus.getContainer(), "");
        assertSame(tracks, ((LocalizedMenuBar) menus.getContainer()).getMenu(0));
        // Selecting the menu fills it; with bob and ann both selectable, two entries are expected,
        // the first disabled and the second enabled, and clicking the second adds ann to the
        // window's targets.
        tracks.setSelected(true);
        assertEquals(2, tracks.getItemCount());
        assertTrue(!tracks.getItem(0).isEnabled() && tracks.getItem(1).isEnabled());
        tracks.getItem(1).doClick();
        assertTrue(window.containsTarget(ann));
    }

    /**
     * Minimal export task with a fixed code and primary flag; hasSecondaryCode always returns
     * false.
     */
    static BaseExportTask task(final int code, final boolean primary) {
        return new BaseExportTask() {
            public int getCode() {
                return code;
            }

            public boolean hasPrimaryCode() {
                return primary;
            }

            public boolean hasSecondaryCode() {
                return false;
            }
        };
    }

    @Test
    public void exportTasksGetTheHandlerOfTheirCode() {
        Application app = new Application();
        // Support depends on both the code and the flag: 1053 is expected to be supported only
        // with the primary flag and 1358 only without it, and the handler class follows the code.
        assertTrue(ItemFactory.isSupported(task(1053, true), app) && ItemFactory.isSupported(task(1358, false), app));
        assertTrue(!ItemFactory.isSupported(task(1358, true), app) && !ItemFactory.isSupported(task(1053, false), app));
        assertTrue(ItemFactory.createHandler(app, task(1053, true)) instanceof ProtocolHandler);
        assertTrue(ItemFactory.createHandler(app, task(1358, false)) instanceof EventHandler);
    }

    @Test(timeout = 30000)
    public void aRightClickOnAWordOfTheLogOffersItAsLinkElseTheTextMenu() throws Exception {
        Application app = new Application();
        SessionWindow window = new SessionWindow(app, app.getNode("bob"), true);
        window.showText("http://example.org/x");
        HtmlLogPane pane = window.views.dataModel;
        // A fixed size lets text positions map to pixel coordinates without the pane being shown.
        pane.setSize(400, 100);
        LinkPopupMenu menu = new LinkPopupMenu(pane, window);
        // A press at (5, 8) lands on the URL text, so the shared menu from ConnectDialogFactory is
        // expected; a press at (300, 90) is away from that text, so the menu object itself comes
        // back.
        assertSame(ConnectDialogFactory.getDialog(""), menu.getContextMenu(
                new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 8, 1, true, MouseEvent.BUTTON3)));
        MouseEvent below = new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, 0, 300, 90, 1, true, MouseEvent.BUTTON3);
        assertSame(menu, menu.getContextMenu(below));
        // Entry 2 is expected to be disabled with nothing selected and enabled after selecting
        // characters 1 to 5, so the menu checks it again on every getContextMenu call.
        assertTrue(!menu.getComponent(2).isEnabled());
        pane.select(1, 5);
        menu.getContextMenu(below);
        assertTrue(menu.getComponent(2).isEnabled());
    }
}
