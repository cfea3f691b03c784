package unnamed;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

final class PanelAnimator implements ActionListener {

    private final Object lock;
    private int current;
    private int target;
    private float alpha;

    final HintPanel panel;

    PanelAnimator(HintPanel panel) {
        this.panel = panel;
        this.lock = Strings.decode("");
        this.current = 0;
        this.target = 0;
        this.alpha = 1.0F;
    }

    public void actionPerformed(ActionEvent event) {
        synchronized (this.lock) {
            int last = this.current;
            boolean animateShow = this.current > this.target;
            if (this.current == this.target || !this.panel.animating) {
                this.panel.animationTimer.stop();
                this.alpha = this.panel.endAlpha;
                if (this.target > 0) {
                    this.panel.content.showContent();
                    this.validate();
                    return;
                }
            }

            // Step the height towards the target without overshooting it
            int offset = animateShow ? -1 * this.panel.animationStep : this.panel.animationStep;
            int newHeight = this.panel.content.getHeight() + offset;
            if (animateShow) {
                if (newHeight < this.target) {
                    newHeight = this.target;
                }
            } else if (newHeight > this.target) {
                newHeight = this.target;
            }

            this.alpha = (float) newHeight / (float) this.panel.content.content.getPreferredSize().height;
            Rectangle dialogBounds = this.panel.content.getBounds();
            int oldHeight = dialogBounds.height;
            dialogBounds.height = newHeight;
            this.panel.content.setBounds(dialogBounds);

            Rectangle panelBounds = this.panel.getBounds();
            panelBounds.height = panelBounds.height - oldHeight + newHeight;
            this.panel.currentHeight = panelBounds.height;
            this.panel.setBounds(panelBounds);

            this.current = newHeight;
            if (last == this.current && this.current != 0) {
                this.panel.animating = false;
            }

            this.alpha = MathUtil.clampFloat(this.alpha, animateShow ? this.panel.endAlpha : this.panel.startAlpha, animateShow ? this.panel.startAlpha : this.panel.endAlpha);
            this.panel.content.alpha = this.alpha;
            this.validate();
        }
    }

    void validate() {
        Container parent = this.panel.getParent();
        if (parent != null) {
            if (parent instanceof JComponent) {
                ((JComponent) parent).revalidate();
            } else {
                parent.invalidate();
            }

            parent.doLayout();
            parent.repaint();
        }

    }

    public void startAnimation(int initialHeight, int finalHeight) {
        synchronized (this.lock) {
            this.current = initialHeight;
            this.target = finalHeight;
            this.alpha = this.panel.startAlpha;
            this.panel.currentHeight = -1;
            this.panel.content.hideWithSnapshot();
        }
    }
}
