/*
 * Just before the popup menu is shown, refreshes each child of the ClickResult owner that
 * implements Titled; other children are skipped, and hiding or cancelling the menu does nothing.
 */
package unnamed;

import java.awt.Component;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class ContainerPopupListener implements PopupMenuListener
{
    final ClickResult owner;

    ContainerPopupListener(ClickResult timeContainer) {
        this.owner = timeContainer;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent pme)
    {
        // The children are read again on each showing, so components added later are included.
        Component[] components = owner.getComponents();

        for (int i=0; i<components.length; i++)
        {
            if (components[i] instanceof Titled)
            {
                ((Titled) components[i]).refresh();
            }
        }
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent pme)
    {
    }

    public void popupMenuCanceled(PopupMenuEvent pme)
    {
    }
}
