package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;

import org.junit.After;
import org.junit.Test;

public class StylePickerTest {
    private JFrame frame;

    @After
    public void clear() {
        ScriptLoader.registry.clear();
        if (frame != null) {
            frame.dispose();
        }
    }

    private static JTree treeOf(Container container) {
        for (Component child : container.getComponents()) {
            if (child instanceof JTree) {
                return (JTree) child;
            }
            if (child instanceof Container && treeOf((Container) child) != null) {
                return treeOf((Container) child);
            }
        }
        return null;
    }

    @Test(timeout = 20000)
    public void aPagePerKindGivesThePickedStyleToTheItemAndPreviewsIt() {
        Application app = new Application();
        Item2 item = app.getNode("alice");
        app.select(item);
        ConnectionRecord mine = new ConnectionRecord();
        mine.setScheme("TIMESTAMP");
        mine.setName("mine");
        mine.setExpression("<b>mine</b>\n");
        ScriptLoader.registry.add(mine);
        TabList tabs = new TabList(app);
        assertEquals(7, tabs.list.getModel().getSize());
        ItemBrowserPanel page = (ItemBrowserPanel) tabs.list.getModel().getElementAt(3);
        assertSame(PropertyKey.TIMESTAMP, page.property);
        assertSame(item, page.getSelectedItem());
        JTree tree = treeOf(page);
        tree.expandRow(0);
        tree.setSelectionRow(1);
        assertSame(mine, page.getSelectedItem2());
        assertSame(mine, PropertyHelper.findStyle(item, PropertyKey.TIMESTAMP));
        assertTrue(page.infoArea.getText().contains("<b>mine</b>"));
    }

    // a stored switch reads as off: the switch's "true" is a hidden text
    @Test(timeout = 20000)
    public void theAddMenuListsSelectableItemsAndAddsThePickedOne() {
        Application app = new Application();
        Item2 bob = app.getNode("bob");
        bob.setAttribute(Attribute.SELECTABLE, true);
        PropertyHelper.setBooleanProperty(bob, PropertyKey.TEXT, false);
        app.getNode("carol");
        TabList tabs = new TabList(app);
        frame = new JFrame();
        frame.add(tabs);
        frame.pack();
        frame.setVisible(true);
        ItemBrowserPanel page = (ItemBrowserPanel) tabs.list.getModel().getElementAt(0);
        assertFalse(((javax.swing.DefaultComboBoxModel) page.combo.getModel()).getIndexOf(bob) >= 0);
        JPopupMenu menu = new SelectionFilter(new MouseClickAdapter(page), app, true, true, true, true).show(page, 0, 0);
        assertEquals(1, menu.getComponentCount());
        JMenuItem entry = (JMenuItem) menu.getComponent(0);
        assertTrue(entry.isEnabled());
        entry.doClick();
        assertTrue(((javax.swing.DefaultComboBoxModel) page.combo.getModel()).getIndexOf(bob) >= 0);
        assertTrue(bob.containsProperty("TEXT"));
        menu.setVisible(false);
    }
}
