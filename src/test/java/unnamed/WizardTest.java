package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.io.File;
import java.util.zip.ZipInputStream;

import javax.swing.JPanel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WizardTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static class Page extends Workspace {
        final boolean background;
        int finished;

        Page(boolean background) {
            this.background = background;
            component = new JPanel();
            title = "";
            identifier = "";
        }

        public boolean isBackground() {
            return background;
        }

        public void onFinish() {
            finished++;
        }
    }

    static ActionButton button(Container c, Class type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child))
                return (ActionButton) child;
            if (child instanceof Container && button((Container) child, type) != null)
                return button((Container) child, type);
        }
        return null;
    }

    @Test(timeout = 20000)
    public void toolbarMovesThroughPagesSkipsBackgroundPagesBackAndFinishes() {
        Wizard wizard = new Wizard() {
        };
        Page a = new Page(true), b = new Page(true), c = new Page(false);
        wizard.addPage(a);
        wizard.addPage(b);
        wizard.addPage(c);
        wizard.show2("", new Dimension(300, 200));
        ActionButton back = button(wizard.frame, PlayButton.class), next = button(wizard.frame, StopButton.class),
                finish = button(wizard.frame, PauseButton.class);
        assertSame(a, wizard.getCurrentPage());
        assertFalse(back.isEnabled());
        next.doClick();
        next.doClick();
        assertSame(c, wizard.getCurrentPage());
        assertTrue(finish.isVisible() && finish.isEnabled() && !next.isVisible());
        back.doClick(); // b and a move on by themselves: back stops at the first page
        assertSame(a, wizard.getCurrentPage());
        next.doClick();
        next.doClick();
        finish.doClick();
        assertEquals(1, a.finished);
        assertEquals(1, c.finished);
        assertNull(wizard.getCurrentPage());
    }

    @Test(timeout = 20000)
    public void exportWizardStepsThroughEntriesAndWritesThemAsZip() throws Exception {
        String home = System.getProperty("user.home");
        System.setProperty("user.home", tmp.getRoot().getPath());
        LocaleManager.registerLocaleFile(tmp.newFolder("de"));
        ExportWizardDialog dialog = new ExportWizardDialog();
        dialog.show();
        ActionButton next = button(dialog.frame, StopButton.class);
        next.doClick(); // the list loader moves on by itself to the source page
        assertEquals(2, dialog.getIndex());
        dialog.entries.put("b.key", "B");
        dialog.entries.put("a.key", "A");
        next.doClick();
        assertEquals(3, dialog.getIndex());
        next.doClick(); // second entry
        assertEquals(1, dialog.currentIndex);
        next.doClick();
        assertEquals(4, dialog.getIndex());
        try {
            button(dialog.frame, PauseButton.class).doClick();
        } finally {
            System.setProperty("user.home", home);
        }
        File[] written = tmp.getRoot().listFiles(f -> f.isFile());
        assertEquals(1, written.length);
        ZipInputStream zip = new ZipInputStream(new java.io.FileInputStream(written[0]));
        zip.getNextEntry();
        String xml = new java.util.Scanner(zip, "UTF-8").useDelimiter("\\A").next();
        assertTrue(xml, xml.indexOf("A") < xml.indexOf("B") && xml.indexOf("A") >= 0);
    }
}
