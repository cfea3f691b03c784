package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A panel that shows the frames of its player, with the playback controls below them.
 * The action listeners are told when the size of the frames changes.
 */
public abstract class VideoPanelBase {
    protected AbstractSocketSession player;
    private final JPanel panel = new JPanel(new BorderLayout());
    private final JLabel screen = new JLabel();
    final PlaybackControlPanel controls = new PlaybackControlPanel(this);
    private final List actionListeners = new ArrayList();

    public VideoPanelBase() {
        screen.setHorizontalAlignment(JLabel.CENTER);
        panel.add(screen);
        panel.add(controls, BorderLayout.SOUTH);
        controls.setVisible(false);
    }

    public abstract String getTitle();

    public JComponent getComponent() {
        return panel;
    }

    public void addActionListener(ActionListener listener) {
        actionListeners.add(listener);
    }

    /** Makes a player of the stream and plays it. */
    public void attachStream(RecordingStream stream) {
        setPlayer(new AbstractSocketSession(stream));
    }

    public void setPlayer(AbstractSocketSession session) {
        player = session;
        session.addListener(new EmptyListener() {
            @Override
            public void flush() {
                SwingUtilities.invokeLater(VideoPanelBase.this::showFrame);
            }
        });
        controls.attach(session);
    }

    void showFrame() {
        AbstractSocketSession session = player;
        if (session == null || !session.hasPendingFrame())
            return;
        TrackedImage image = session.takeFrame();
        ImageIcon old = (ImageIcon) screen.getIcon();
        screen.setIcon(new ImageIcon(image));
        if (old == null || old.getIconWidth() != image.getWidth() || old.getIconHeight() != image.getHeight()) {
            ComponentUtils.revalidateParents(screen);
            ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null);
            for (Object listener : actionListeners.toArray())
                ((ActionListener) listener).actionPerformed(event);
        }
    }

    public void startPlayback() {
        player.setPaused(false);
    }

    /** Plays from the start again, where the source allows it. */
    public void reset() {
    }

    public void stopPlayback() {
        AbstractSocketSession session = player;
        player = null;
        if (session != null)
            session.dispose();
    }

    /** Pauses the player while the panel isn't shown; false lets it go on. */
    public void setSuspended(boolean suspended) {
        AbstractSocketSession session = player;
        if (session != null && session.isRunning())
            session.setPaused(suspended);
    }

    public void dispose() {
        stopPlayback();
    }
}
