package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hide popup when an action is performed.
 */
class HidePopupActionListener implements ActionListener {

    final PopupNotifier popup;

    HidePopupActionListener(PopupNotifier popup)
    {
        this.popup = popup;
    }

    public void actionPerformed(ActionEvent event)
    {
        popup.hide();
    }
}
