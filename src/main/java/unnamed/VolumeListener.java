/*
 * A ContentView bound to a ViewPanel. Volume changes are saved to ConfigStore and, when the panel
 * has a current filter, that filter's retry delay is refreshed. Other changes re-show the panel.
 */
package unnamed;

class VolumeListener extends ContentView {

    final ViewPanel viewPanel;

    VolumeListener(ViewPanel viewPanel1)
    {
        viewPanel = viewPanel1;
    }

    @Override
    public void onVolumeChanged(int volume)
    {
        ConfigStore.setIntProperty(Strings.decode(""), volume);
        if(viewPanel.currentFilter != null)
        {
            // The cast needs any non-null current filter to be a DataStreamSession.
            DataStreamSession datastreamsession = (DataStreamSession) viewPanel.currentFilter;
            datastreamsession.refreshRetryDelay();
        }
    }

    @Override
    public void onChanged()
    {
        viewPanel.onShow();
    }
}
