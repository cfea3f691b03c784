package unnamed;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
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
    private final JLabel preview = new JLabel();
    /** The transfer's last state, shown before its progress, and how far it got in percent. */
    private String state = "";
    private int percent;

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
        add(preview, BorderLayout.EAST);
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
        String progress = transfer == null ? "" : " " + percent + "% " + transfer.getStatusText();
        EdtUtils.invokeLater(Strings.decode(""), new DeferredCall(this, state + progress));
        if (transfer != null && transfer.isComplete()) {
            ticker.stop();
        }
    }

    private void showState(String text) {
        state = text;
        updateProgress();
    }

    /** The transfer failed, for the reason given. */
    public void setTitle2(String reason) {
        showState(Messages2.getText(Strings.decode("")) + reason);
    }

    /** The received image, or none. */
    public void setImage(TrackedImage image) {
        preview.setIcon(image == null ? null : new ImageIcon(image));
        revalidate();
    }

    public void setZoom(int percent) {
        this.percent = percent;
        updateProgress();
    }

    /** The transfer resumes after the bytes the file already holds. */
    public void seek(long skipped) {
        if (transfer != null)
            transfer.setSkipped(skipped);
        updateProgress();
    }

    /** The file arrived whole. */
    public void open(File file) {
        if (transfer != null)
            transfer.done();
        showState(Messages2.getText(Strings.decode("")) + file.getName());
    }

    /** The file is there already: the user can open it. */
    public void save(File file, boolean tagged) {
        showState(Messages2.getText(Strings.decode("")) + file.getName());
    }

    /** The data started to flow. */
    public void undo() {
        showState(Messages2.getText(Strings.decode("")));
    }

    /** The transfer is over: stop following it. */
    public void redo() {
        ticker.stop();
    }

    /** The peer declined. */
    public void copy() {
        showState(Messages2.getText(Strings.decode("")));
    }

    /** The user cancelled. */
    public void paste() {
        showState(Messages2.getText(Strings.decode("")));
    }

    /** The peer aborted. */
    public void selectAll() {
        showState(Messages2.getText(Strings.decode("")));
    }

    /** The peer paused or resumed. */
    public void zoomIn() {
        showState(Messages2.getText(Strings.decode("")));
    }

    public void zoomOut() {
        showState(Messages2.getText(Strings.decode("")));
    }

    /** The offer is in: the user chooses what to do. */
    public void flip() {
        showState(Messages2.getText(Strings.decode("")));
    }

    /** Accepted: the file comes. */
    public void rotateLeft() {
        showState(Messages2.getText(Strings.decode("")));
    }

    /** Declined. */
    public void rotateRight() {
        showState(Messages2.getText(Strings.decode("")));
    }

    public void dispose() {
        ticker.stop();
        infoField = null;
    }
}
