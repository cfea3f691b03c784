package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;

import org.junit.Test;

public class SelectionTabPanelTest {
    @Test
    public void tabsListTheirItemsAndActOnTheCheckedOnes() {
        Application app = new Application();
        Item2 fav = app.getNode("alice");
        fav.setFlag(ImageFlag.LISTED, true);
        Item2 flagged = app.getNode("bob");
        flagged.setFlag(ImageFlag.TAGGED, true);
        Item2 due = app.getNode("carol");
        due.setAttribute("", System.currentTimeMillis() + 3600000L);
        SelectionTabPanel panel = new SelectionTabPanel(app);
        panel.addEntry(ConfigStore.getDefaultConfig());

        assertSame(fav, panel.favoriteTab.getList().get(0).getItem());
        assertEquals(1, panel.favoriteTab.getList().getModel().getSize());
        assertSame(flagged, panel.archiveTab.getList().get(0).getItem());
        CheckItemPanel dated = panel.datedTab.getList().get(0);
        assertSame(due, dated.getItem());

        ReorderableList list = panel.archiveTab.getList();
        list.setSize(200, 100);
        list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
        assertTrue(list.get(0).isSelected());
        new ArchiveActionListener(panel).actionPerformed(null);
        assertFalse(flagged.hasFlag(ImageFlag.TAGGED));
        assertEquals(0, panel.archiveTab.getList().getItems().size());

        panel.favoriteTab.comboBox.setSelected(true);
        assertTrue(panel.favoriteTab.getList().get(0).isSelected());
        new FavoriteActionListener(panel).actionPerformed(null);
        assertFalse(fav.hasFlag(ImageFlag.LISTED));
        assertEquals(0, panel.favoriteTab.getList().getModel().getSize());
    }
}
