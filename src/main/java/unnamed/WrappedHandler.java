package unnamed;

class WrappedHandler extends FooterView {

    final ViewPanel viewPanel;

    WrappedHandler(ViewPanel _refViewPanel, Settings3 settings) {
        super(settings);
        viewPanel = _refViewPanel;
    }

    @Override
    public void notifyChanged() {
        viewPanel.onShow();
    }

}
