package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.Timer;

/** A panel that folds its content away and back, sliding its height and fading it. */
public class HintPanel extends JPanel
{
    final Timer animationTimer;
    final PanelAnimator animator;
    final SnapshotPanel content;
    boolean animating;
    boolean useSnapshot = true;
    float startAlpha = 1.0f;
    float endAlpha = 1.0f;
    int animationStep = 8;
    int currentHeight = -1;

    public HintPanel(JComponent body)
    {
        super(new BorderLayout());
        content = new SnapshotPanel(this, body);
        add(content);
        animator = new PanelAnimator(this);
        animationTimer = new Timer(15, animator);
    }

    /** Folds the content away, or shows it again at its preferred height. */
    public void setCollapsed(boolean collapsed)
    {
        startAlpha = collapsed ? 1.0f : 0.0f;
        endAlpha = 1.0f - startAlpha;
        animating = true;
        animator.startAnimation(content.getHeight(), collapsed ? 0 : content.content.getPreferredSize().height);
        animationTimer.start();
    }

    /** While it slides, the panel is as high as the animation has made it. */
    @Override
    public Dimension getPreferredSize()
    {
        Dimension size = super.getPreferredSize();
        if (currentHeight >= 0)
            size.height = currentHeight;
        return size;
    }
}
