package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JCheckBox;

import org.junit.Test;

public class ToggleablePanelTest {
    static JCheckBox firstBox(Container c) {
        for (Component child : c.getComponents()) {
            if (child instanceof JCheckBox)
                return (JCheckBox) child;
            if (child instanceof Container && firstBox((Container) child) != null)
                return firstBox((Container) child);
        }
        return null;
    }

    @Test
    public void enabledBoxSwitchesTheItemAndItsOptionsPanel() {
        SoundPlayer.init(); // as at the start
        Item2 item = new Item2(null, "bob");
        item.setEnabled(false);
        ToggleablePanel page = new ToggleablePanel(item);
        page.onSelected();
        assertFalse(page.dependentField.isEnabled());
        firstBox(page).doClick();
        assertTrue(item.isEnabled());
        assertTrue(page.dependentField.isEnabled());
        page.dependentField.configOption.doClick();
        assertTrue(page.dependentField.getSettings().configOptionSelected);
    }
}
