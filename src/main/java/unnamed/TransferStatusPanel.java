package unnamed;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The panel of a file transfer in a session: an HTML line with the transfer's state,
 * refreshed each second while the transfer runs; its links are handed to setStatus.
 */
public class TransferStatusPanel extends JPanel {
    final SessionWindow window;
    final FileTransfer source;
    ProgressTracker transfer;
    ToolTipComponent infoField;
    private final NamedTask2 ticker = new NamedTask2(this);

    public TransferStatusPanel(SessionWindow window, FileTransfer source) {
        super(new BorderLayout());
        this.window = window;
        this.source = source;
        infoField = new ToolTipComponent(this, false);
        infoField.setEditable(false);
        infoField.addHyperlinkListener(new HyperlinkHandler(this));
        JPanel sized = new SizedPanel(this, new BorderLayout());
        sized.add(infoField, BorderLayout.CENTER);
        add(sized, BorderLayout.CENTER);
    }

    /** Shows the transfer and follows its progress. */
    public void insert(ProgressTracker tracker, boolean direct) {
        transfer = tracker;
        updateProgress();
        ticker.start();
    }

    /** Runs the command of a link of the panel. */
    public void setStatus(String status) {
    }

    public String getToolTip() {
        return transfer == null ? null : transfer.getStatusText();
    }

    public void updateProgress() {
        if (transfer != null) {
            EdtUtils.invokeLater(ticker.getName(), new DeferredCall(this, transfer.getStatusText()));
            if (transfer.isComplete()) {
                ticker.stop();
            }
        }
    }

    public void dispose() {
        ticker.stop();
        infoField = null;
    }
}
