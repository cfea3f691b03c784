package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TabHoverListener extends MouseAdapter {
    final TabLabel tab;
    final ToolPanel owner;

    TabHoverListener(TabLabel tabLabel, ToolPanel toolPanel) {
        super();
        tab = tabLabel;
        owner = toolPanel;
    }

    @Override
    public void mouseEntered(MouseEvent event) {
        tab.setIcon(tab.tabs.closeIcon);
    }

    @Override
    public void mouseExited(MouseEvent event) {
        tab.setIcon(tab.tabs.helpIcon);
    }

    @Override
    public void mouseClicked(MouseEvent event) {
        int idx = tab.tabs.owner.tabComponents.indexOf(tab.tabs);
        if (idx != -1) {
            tab.tabs.owner.closeTab(tab.tabs.owner.getTab(idx));
        }
    }
}
