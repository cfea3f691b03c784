package unnamed;

import javax.swing.JPanel;

/** A media view whose current stream is shown again when its settings change. */
public abstract class ViewPanel extends JPanel {
    Object currentFilter;

    public abstract void onShow();
}
