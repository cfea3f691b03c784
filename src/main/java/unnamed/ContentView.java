package unnamed;

import javax.swing.JPanel;
import javax.swing.JSlider;

/**
 * The controls of a media view: a slider whose position (0..100) gives a delay of 1000..0 ms.
 */
public abstract class ContentView extends JPanel {
    final JSlider slider = new JSlider(0, 100);

    public ContentView() {
        slider.addChangeListener(new SliderChangeListener(this));
        add(slider);
    }

    void applyValue(int value) {
        onVolumeChanged(value);
    }

    public abstract void onVolumeChanged(int volume);

    public abstract void onChanged();
}
