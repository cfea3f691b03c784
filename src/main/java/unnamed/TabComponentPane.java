/*
 * A tab container that keeps a list of per-tab components next to the tabs when FeatureFlags is
 * enabled, and then requires custom tabs. Title, color and icon changes revalidate and repaint the
 * component at the same index. moveTab moves a tab's component with its tab so the two lists keep
 * the same order.
 */
package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;

public class TabComponentPane extends TabContainer {
    protected List tabComponents = new ArrayList();

    public TabComponentPane(boolean customTabs, boolean flag) {
        super(customTabs, flag);
        // The check runs after the superclass constructor, so the exception is thrown from a
        // partly built object that is never returned.
        if (FeatureFlags.isEnabled() && !customTabs) {
            throw new IllegalArgumentException(Strings.get(""));
        }
    }

    @Override
    public void removeTab(MenuHost host) {
        super.removeTab(host);
        if (FeatureFlags.isEnabled()) {
            ToolPanel newToolPanel = new ToolPanel(this);
            this.tabbedPane.setTabComponentAt(this.tabbedPane.getTabCount() - 1, newToolPanel);
            this.tabComponents.add(newToolPanel);
        }

    }

    @Override
    public void selectTab(MenuHost renderable) {
        if (FeatureFlags.isEnabled()) {
            int tabIndex = this.tabs.indexOf(renderable);
            // indexOf returns -1 for a host not in the tab list, and the component list is then
            // left as it is.
            if (tabIndex != -1) {
                this.tabComponents.remove(tabIndex);
            }
        }
        super.selectTab(renderable);
    }

    @Override
    public void setTabColor(int index, Color color) {
        super.setTabColor(index, color);
        this.refreshTabComponent(index);
    }

    @Override
    public void setTabTitle(int index, String title) {
        super.setTabTitle(index, title);
        this.refreshTabComponent(index);
    }

    @Override
    public void setTabIcon(int index, Icon icon) {
        super.setTabIcon(index, icon);
        this.refreshTabComponent(index);
    }

    private void refreshTabComponent(int index) {
        // The size check covers indexes past the list's end. Example: index 5 with 3 components
        // gives null, and nothing is repainted.
        JComponent component = this.tabComponents.size() > index ? (JComponent)this.tabComponents.get(index) : null;
        if (component != null) {
            component.revalidate();
            component.repaint();
        }

    }

    public JTabbedPane getTabbedPane() {
        return this.tabbedPane;
    }

    @Override
    protected void moveTab(int index1, int index2) {
        super.moveTab(index1, index2);
        if (FeatureFlags.isEnabled()) {
            // The superclass moves the tab first, then the component list repeats the same move.
            // Example: moving 0 to 2 in [A, B, C] gives [B, C, A], and A is set as the tab
            // component at 2.
            JComponent component = (JComponent)this.tabComponents.remove(index1);
            this.tabComponents.add(index2, component);
            this.tabbedPane.setTabComponentAt(index2, component);
        }

    }
}
