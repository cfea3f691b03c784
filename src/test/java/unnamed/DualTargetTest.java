/*
 * Checks that DualTarget passes each DocumentView call on to both of its views, shows the
 * component of only one of them, and switches between them with toggleSource. Recorder acts as a
 * view and logs each call it receives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.junit.Test;

public class DualTargetTest {
    /**
     * Each call is logged by name and argument, so equal lists on two recorders mean both got the
     * same calls in the same order. localize appends "!" so the test can tell that the result came
     * from a view.
     */
    static class Recorder implements DocumentView {
        final List calls = new ArrayList();
        final JLabel component = new JLabel();

        public void loadFile(File file, Item2 item) { calls.add("load"); }
        public String localize(String text) { return text + "!"; }
        public void zoomIn() { calls.add("in"); }
        public void zoomOut() { calls.add("out"); }
        public void attachFile(Item2 item, File file) { calls.add("attach"); }
        public void updateValue(SourceItem item, String text) { calls.add("update " + text); }
        public void applyValue(SourceItem item, String text) { calls.add("apply " + text); }
        public void applySettings(Item2 item, NoteMessage message) { calls.add("settings"); }
        public JComponent getComponent() { return component; }
        public void reloadContent() { calls.add("reload"); }
        public void setFontSize(int size) { calls.add("size " + size); }
        public void setTitle(String text) { calls.add("title " + text); }
        public void clearText() { calls.add("clear"); }
        public void dispose() { calls.add("dispose"); }
        public void openDocument(Application application, Item2 item, CachedResource resource) { calls.add("open"); }
    }

    @Test
    public void everyCallReachesBothViewsAndOneIsShown() {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        DualTarget target = new DualTarget(null, first, second);
        target.applyValue(null, "hi");
        target.zoomIn();
        target.setFontSize(5);
        target.clearText();
        target.dispose();
        assertEquals(first.calls, second.calls);
        // Five calls are made on the target, so five entries in each recorder means no call was
        // lost or delivered twice.
        assertEquals(5, first.calls.size());
        assertEquals("hi!", target.localize("hi"));
        // At first the second view's component is shown; after toggleSource it is the first
        // view's.
        assertSame(second.component, target.getComponent());
        target.toggleSource();
        assertSame(first.component, target.getComponent());
    }
}
