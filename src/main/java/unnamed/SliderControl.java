package unnamed;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;

/** A slider of a fraction from 0 to maxValue, shown beside it; the top value has its own action. */
public abstract class SliderControl extends JPanel {
    final JSlider slider;
    final JLabel valueLabel = new JLabel();
    final float maxValue;

    public SliderControl(int maxPercent) {
        slider = new JSlider(0, maxPercent);
        maxValue = maxPercent / 100f;
        slider.addChangeListener(new SliderListener(this));
        add(slider);
        add(valueLabel);
    }

    float getValue() {
        return slider.getValue() / 100f;
    }

    protected abstract void onMaxValue();

    protected abstract void setPercent(int percent);
}
