package unnamed;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Play, reset and close buttons that control the playback.
 */
public class PlaybackControlPanel extends JPanel {

    /** Close button, enabled while an item is set. */
    private JButton closeButton;

    /** Toggle play pause. */
    JButton prevButton;

    /** Reset button. */
    JButton nextButton;

    GroupNode currentItem;

    VideoPanelBase host;

    boolean playing = false;

    boolean hasMedia = false;

    /** Create control panel */
    public PlaybackControlPanel(VideoPanelBase host)
    {
        super(new BorderLayout());
        this.host = host;
        add(buildPlayBar());
        add(buildCloseBar());
    }

    /**
     * Set the current item; the close button is enabled only while an item
     * is set.
     */
    public void setItem(GroupNode item)
    {
        currentItem = item;
        closeButton.setEnabled(item != null);
    }

    /**
     * Build close button panel.
     */
    private JPanel buildCloseBar()
    {
        JPanel buttonPanel = new FixedHeightPanel2(this, new GridLayout(1, 1));
        closeButton = new JButton(IconLoader.loadIcon(Strings.get("")));
        closeButton.setEnabled(false);
        closeButton.addActionListener(new ForwardingActionListener(this));
        buttonPanel.add(closeButton);
        return buttonPanel;
    }

    public void attach(AbstractSocketSession session)
    {
        setVisible(true);
        session.seekTo(new PlaybackListener(this));
        hasMedia = session.isLocal();
    }

    public boolean isPlaying()
    {
        return playing;
    }

    /**
     * Build play/pause and reset buttons.
     */
    private JPanel buildPlayBar()
    {
        JPanel buttonPanel = new FixedHeightPanel(this, new GridLayout(1, 3));
        prevButton = new JButton();
        prevButton.setEnabled(false);
        prevButton.addActionListener(new ToggleAction(this));
        updatePlayIcon();
        buttonPanel.add(prevButton);
        nextButton = new JButton(IconLoader.loadIcon(Strings.get("")));
        nextButton.addActionListener(new ResetAction(this));
        buttonPanel.add(nextButton);
        return buttonPanel;
    }

    /**
     * Set the play button's icon according to the playing state.
     */
    final void updatePlayIcon()
    {
        prevButton.setIcon(playing? IconLoader.loadIcon(Strings.get("")) : IconLoader.loadIcon(Strings.get("")));
    }
}
