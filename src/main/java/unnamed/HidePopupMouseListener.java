package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Hide popup when it is clicked.
 */
class HidePopupMouseListener extends MouseAdapter {

    final PopupNotifier popup;

    HidePopupMouseListener(PopupNotifier popup)
    {
        super();
        this.popup = popup;
    }

    @Override
    public void mouseClicked(MouseEvent event)
    {
        popup.hide();
    }
}
