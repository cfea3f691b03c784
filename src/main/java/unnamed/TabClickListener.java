package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TabClickListener extends MouseAdapter {
    final ToolPanel owner;
    final TabTitleLabel tab;

    TabClickListener(TabTitleLabel tabLabel, ToolPanel toolPanel) {
        super();
        tab = tabLabel;
        owner = toolPanel;
    }

    @Override
    public void mouseClicked(MouseEvent event) {
        int index = tab.getTabIndex();
        if (index != -1) {
            MenuHost view = tab.tabs.owner.getTab(index);
            tab.tabs.owner.addTab(view);
            if (ComponentUtils.isPopupTrigger(event)) {
                PopupUtil.show(view.getPopupMenu(), event);
            }
            // middle button closes the tab
            if (event.getButton() == 2) {
                tab.tabs.owner.closeTab(view);
            }
        }
    }
}
