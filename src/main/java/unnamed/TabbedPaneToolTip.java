package unnamed;

import java.awt.event.MouseEvent;

/**
 * The tabbed pane of a TabContainer: a dragged tab moves its page in the container too,
 * and a tab's tip is its page's help text.
 */
public class TabbedPaneToolTip extends DnDTabbedPane {
    final TabContainer owner;

    TabbedPaneToolTip(TabContainer owner) {
        this.owner = owner;
    }

    @Override
    public void moveTabTo(int prevIndex, int newIndex) {
        super.moveTabTo(prevIndex, newIndex);
        owner.moveTab(prevIndex, newIndex);
    }

    @Override
    public String getToolTipText(MouseEvent e) {
        MenuHost tab = owner.getTab(indexAtLocation(e.getX(), e.getY()));
        return tab instanceof PanelBase ? ((PanelBase) tab).getHelpText() : null;
    }
}
