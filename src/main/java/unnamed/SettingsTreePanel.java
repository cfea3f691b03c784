package unnamed;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The settings tree of the settings window: one section holding the program's settings pages.
 * The tree file's element and attribute names are hidden texts, so no file can name a page
 * (TreeBuilder reads none): the pages are added here.
 */
public class SettingsTreePanel extends AbstractTreePanel
{
    final Application context;

    public SettingsTreePanel(Application context)
    {
        this.context = context;
        init();
        setPreferredSize(getSize()); // the size init gives the panel
        // the entries' texts are hidden (empty): their rows keep a size to click
        ((LabelRenderer) tree.getCellRenderer()).label.setPreferredSize(new Dimension(150, tree.getFontMetrics(tree.getFont()).getHeight() + 4));
    }

    @Override
    public TreeBuilder createModel()
    {
        EntryHandler[] pages = { new LookAndFeelPanel(), new OptionsRadioPanel(context), new DisplayOptionsPanel(context),
                new ItemListPanel(context), new SelectionTabPanel(context), new ItemEditorPanel(), new SettingsPanel3(),
                new SettingsPanel5(), new TextPerIndexSettingsPanel(), new SettingsPanel6(context), new SettingsTab2(context),
                new TextPanel(context), new TextPanel2(context) };
        DefaultMutableTreeNode section = new DefaultMutableTreeNode(Messages2.getText(Strings.get("")));
        for (final EntryHandler page : pages)
        {
            section.add(new DefaultMutableTreeNode(new TreeItemData(Messages2.getText(Strings.get("")))
            {
                @Override
                protected EntryHandler[] createPanels()
                {
                    return new EntryHandler[] { page };
                }
            }));
        }
        rootNode.add(section);
        return null;
    }

    /** Saves the pages into the settings; returns what they report as changed. */
    public List save()
    {
        List changes = new ArrayList();
        collectInto(rootNode, changes);
        return changes;
    }
}
