package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;

import org.junit.Test;

public class TabContainerTest {

    static class Page extends PanelBase {
        final String title;
        boolean disposed;

        Page(String title) {
            this.title = title;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public void dispose() {
            disposed = true;
            super.dispose();
        }
    }

    @Test
    public void pagesAreAddedSelectedMovedAndClosed() {
        TabContainer tabs = new TabContainer();
        List<MenuHost> told = new ArrayList<MenuHost>();
        tabs.setTabStyle(told::add);
        Page a = new Page("a"), b = new Page("b");
        tabs.removeTab(a);
        tabs.removeTab(b);
        assertEquals(2, tabs.getTabCount());
        assertSame(a, tabs.getSelectedTab());
        tabs.addTab(b);
        assertSame(b, tabs.getSelectedTab());
        assertEquals(b, told.get(told.size() - 1));

        ((DnDTabbedPane) tabs.getComponent()).moveTabTo(1, 0);
        assertSame(b, tabs.getTab(0));
        assertSame(a, tabs.getTab(1));

        JTabbedPane pane = (JTabbedPane) tabs.getComponent();
        pane.setSize(400, 200);
        pane.doLayout();
        Rectangle r = pane.getBoundsAt(1);
        pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 2, r.y + 2, 1, false, MouseEvent.BUTTON2));
        assertTrue(a.disposed);
        assertEquals(1, tabs.getTabCount());
        assertSame(b, told.get(told.size() - 1));
    }

    @Test
    public void aTabShowsItsTitleAndItsCloseIconClosesIt() {
        TabComponentPane tabs = new TabComponentPane(true, false);
        Page a = new Page("a"), b = new Page("b");
        tabs.removeTab(a);
        tabs.removeTab(b);
        ToolPanel tab = (ToolPanel) tabs.getTabbedPane().getTabComponentAt(1);
        ToolPanelControls controls = (ToolPanelControls) tab.getComponent(0);
        TabTitleLabel title = (TabTitleLabel) controls.getComponent(0);
        TabLabel close = (TabLabel) controls.getComponent(1);
        assertEquals("b", title.getText());
        tabs.setTabTitle(1, "c");
        assertEquals("c", title.getText());

        ViewerTest.click(title, MouseEvent.BUTTON1);
        assertSame(b, tabs.getSelectedTab());
        close.dispatchEvent(new MouseEvent(close, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
        assertSame(tab.closeIcon, close.getIcon());
        ViewerTest.click(close, MouseEvent.BUTTON1);
        assertTrue(b.disposed);
        assertEquals(1, tabs.getTabCount());
        assertSame(a, tabs.getSelectedTab());
    }
}
