/*
 * Wraps a content component so it can be hidden while an image of it is still painted.
 * hideWithSnapshot prints the content into an image and hides it; while the owner's useSnapshot
 * flag is set and the content is hidden, paintComponent draws that image at the bottom and paint
 * blends everything with the alpha value. showContent makes the content visible again and drops
 * the image, and any normal paint or removal from the hierarchy also releases it.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JPanel;

final class SnapshotPanel extends JPanel {
    private TrackedImage snapshot;
    JComponent content;

    /**
     * Opacity used when painting the snapshot; 1.0 means fully opaque.
     */
    float alpha = 1.0f;

    final HintPanel owner;

    public SnapshotPanel(HintPanel owner, JComponent content) {
        super(new BorderLayout());
        this.owner = owner;
        setOpaque(false);

        this.content = content;

        add(content);
        if (content instanceof JComponent && !content.isOpaque()) {
        }

    }

    /**
     * Frees the image once the panel leaves the component hierarchy.
     */
    @Override
    public void removeNotify() {
        super.removeNotify();
        releaseSnapshot();
    }

    public void hideWithSnapshot() {
        captureSnapshot();
        content.setVisible(false);
    }

    public void showContent() {
        // Clears the owner's currentHeight to -1 before the content is shown again.
        owner.currentHeight = -1;
        content.setVisible(true);
        releaseSnapshot();
    }

    private void releaseSnapshot() {
        if (snapshot != null) {
            snapshot.dispose();
            snapshot = null;
        }
    }

    void captureSnapshot() {
        captureImage(5);
    }

    /**
     * Does nothing until the panel has a width or when limit is not positive. The old image is
     * always released first, so a content with zero preferred height leaves no snapshot.
     */
    void captureImage(int limit) {
        if (limit > 0 && getWidth() > 0) {
            releaseSnapshot();

            Dimension pref = content.getPreferredSize();
            if (pref.height > 0) {
                snapshot = new TrackedImage(getWidth(), pref.height, BufferedImage.TYPE_INT_ARGB);
                // The content is sized to the panel width and its preferred height so it prints
                // completely even while hidden.
                content.setSize(getWidth(), pref.height);
                content.print(snapshot.getGraphics());
            }
        }
    }

    @Override
    public void paintComponent(Graphics g) {
        // If no image exists yet, one is taken lazily here; g is still checked because capture may
        // fail to produce one.
        if (owner.useSnapshot && !content.isVisible()) {
            if (snapshot == null) {
                captureSnapshot();
            }
            if (g != null && snapshot != null)
                g.drawImage(snapshot, 0, getHeight() - snapshot.getHeight(), null);
        } else {
            releaseSnapshot();
            super.paintComponent(g);
        }
    }

    @Override
    public void paint(Graphics g) {
        if (owner.useSnapshot && !content.isVisible()) {
            Graphics2D g2 = (Graphics2D) g;
            Composite old = g2.getComposite();
            g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
            super.paint(g2);
            g2.setComposite(old);
        } else {
            super.paint(g);
        }
    }
}
