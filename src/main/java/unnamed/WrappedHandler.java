/*
 * A footer view built from the given settings that re-shows the owning ViewPanel on every change
 * notification.
 */
package unnamed;

class WrappedHandler extends FooterView {

    final ViewPanel viewPanel;

    WrappedHandler(ViewPanel _refViewPanel, ConfigStore2 settings) {
        super(settings);
        viewPanel = _refViewPanel;
    }

    @Override
    public void notifyChanged() {
        viewPanel.onShow();
    }

}
