/*
 * A configuration panel that groups VideoPanelBase items and keeps its item list in step with the
 * content panel's components. Adding puts the panel's component into the content panel. Removing
 * takes it out and dismisses the whole node once the content panel has no components left. dispose
 * clears and nulls the list, so later item calls throw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class GroupNode extends BaseConfigPanel {
    private List items = new ArrayList();

    public GroupNode(String name, String title) {
        super(name, title);
    }

    public VideoPanelBase[] getItems() {
        return (VideoPanelBase[])this.items.toArray(new VideoPanelBase[0]);
    }

    @Override
    public String getHelpText() {
        return Strings.get("") + this.name;
    }

    @Override
    public ImageIcon getIcon() {
        return IconLoader.load(Strings.get(""));
    }

    public boolean hasItem(String title) {
        Log.traceIfEnabled("");
        // Scans a snapshot array, and the null-safe compare lets a null title match a panel whose
        // title is null.
        VideoPanelBase[] panels = this.getItems();
        int count = panels.length;

        for(int i = 0; i < count; ++i) {
            VideoPanelBase panel = panels[i];
            if (StringUtils.equalsNullSafe(panel.getTitle(), title)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void dispose() {
        super.dispose();
        this.items.clear();
        this.items = null;
    }

    public void removeItem(VideoPanelBase panel) {
        this.items.remove(panel);
        this.getContentPanel().remove(panel.getComponent());
        // The emptiness test counts the content panel's components, not the item list.
        if (this.getContentPanel().getComponentCount() == 0) {
            this.dismiss();
        }

    }

    public void addItem(VideoPanelBase panel) {
        this.items.add(panel);
        this.getContentPanel().add(panel.getComponent());
    }
}
