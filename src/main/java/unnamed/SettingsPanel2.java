package unnamed;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * The notification options of a profile: a sound, chosen and switched on in sourceCombo,
 * and four switches. Listeners copy each change into the panel's settings.
 */
public abstract class SettingsPanel2 extends JPanel {

    /** The options that the panel's controls set. */
    public static class Flags {
        public boolean configOptionSelected;
        public boolean filterFieldSelected;
        public boolean sourceSelected;
        public boolean linuxOptionSelected;
        public boolean linuxConfigOptionSelected;
        public String sourceChoice;
    }

    /** A check box that switches the sound on, beside the list of sounds. */
    public static class SoundChooser extends JPanel {
        final JCheckBox box = new JCheckBox(Messages2.getText(Strings.decode("")));
        final JComboBox combo = new JComboBox(SoundPlayer.getSoundNames());

        SoundChooser() {
            super(new BorderLayout(5, 0));
            add(box, BorderLayout.WEST);
            add(combo, BorderLayout.CENTER);
        }

        public boolean isSelected() {
            return box.isSelected();
        }

        public String getChoice() {
            return (String) combo.getSelectedItem();
        }
    }

    private final Flags settings = new Flags();
    final SoundChooser sourceCombo = new SoundChooser();
    final JCheckBox configOption = new JCheckBox(Messages2.getText(Strings.decode("")));
    final JCheckBox filterField = new JCheckBox(Messages2.getText(Strings.decode("")));
    final JCheckBox linuxOption = new JCheckBox(Messages2.getText(Strings.decode("")));
    final JCheckBox linuxConfigOption = new JCheckBox(Messages2.getText(Strings.decode("")));
    /** True while the controls show stored values, which must not be written back. */
    boolean updating;

    public SettingsPanel2() {
        super(new GridLayout(0, 1));
        sourceCombo.box.addChangeListener(new RxFlagListener(this));
        sourceCombo.combo.addItemListener(new SelectionItemListener(this));
        configOption.addChangeListener(new FirstFlagListener(this));
        linuxOption.addChangeListener(new SecondFlagListener(this));
        linuxConfigOption.addChangeListener(new ThirdFlagListener(this));
        filterField.addChangeListener(new FourthFlagListener(this));
        add(sourceCombo);
        add(configOption);
        add(filterField);
        if (Platform.isLinux()) {
            add(linuxOption);
            add(linuxConfigOption);
        }
    }

    /** The profile whose options are shown. */
    public abstract SourceItem getProfile();

    public Flags getSettings() {
        return settings;
    }
}
