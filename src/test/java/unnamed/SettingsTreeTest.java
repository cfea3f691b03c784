/*
 * Builds a settings tree with a Look node holding two pages, all on the Swing event thread, and
 * checks its filter. The filter text is matched against section titles without regard to case and
 * counted per page, and the first match is shown in the content panel. Selecting by a lower-case
 * path expands only the named section. After the filter field is hidden, its text is expected to
 * be empty, and the action in the action map shows the field again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

public class SettingsTreeTest {
    /**
     * A section with a title and no panels, so it only takes part in matching and expanding.
     */
    private static ExpandablePanel section(String title) {
        return new ExpandablePanel(title, new EntryHandler[0]);
    }

    @Test
    public void theFilterMarksPagesShowsTheFirstMatchAndCtrlFBringsItBack() throws Exception {
        // Assertions that fail inside the task come back out of invokeAndWait as an exception and
        // fail the test.
        EventQueue.invokeAndWait(() -> {
            final TreeItemData sounds = new TreeItemData("Sounds");
            final TreeItemData colours = new TreeItemData("Colours") {
                @Override
                protected EntryHandler[] createPanels() {
                    return new EntryHandler[] { section("Background"), section("Text") };
                }
            };
            AbstractTreePanel panel = new AbstractTreePanel() {
                @Override
                public TreeBuilder createModel() {
                    DefaultMutableTreeNode look = new DefaultMutableTreeNode("Look");
                    look.add(new DefaultMutableTreeNode(sounds));
                    look.add(new DefaultMutableTreeNode(colours));
                    rootNode.add(look);
                    // The nodes are added to the panel's root directly, so no builder is returned.
                    return null;
                }
            };
            panel.init();
            // After init, the first page, Sounds, is the selected root.
            assertSame(sounds, panel.root);

            // GROUND matches the Background section in Colours only, despite the difference in
            // case.
            panel.filterField.setText("GROUND");
            assertEquals(0, sounds.getMatchCount());
            assertEquals(1, colours.getMatchCount());
            panel.selectFirstMatch();
            assertSame(colours, panel.root);
            assertSame(colours.getComponent(), panel.contentPanel.getComponent(0));

            panel.selectByPath("look", "colours", "text");
            EntryHandler[] sections = colours.getPanels();
            assertFalse(((ExpandablePanel) sections[0]).isExpanded);
            assertTrue(((ExpandablePanel) sections[1]).isExpanded);

            panel.filterField.setVisible(false);
            assertEquals("", panel.filterField.getText());
            panel.getActionMap().get("").actionPerformed(null);
            assertTrue(panel.filterField.isVisible());
        });
    }
}
