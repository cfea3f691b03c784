package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.EventQueue;
import java.util.ArrayList;

import org.junit.Test;

public class TextPanelTest {

    @Test
    public void theTextPageEditsTheKeptTextOnlyWhenItsSettingAllowsIt() throws Exception {
        EventQueue.invokeAndWait(() -> {
            Application app = new Application();
            app.dataSource.saveText("kept");
            TextPanel page = new TextPanel(app);
            BaseRichTextPanel editor = (BaseRichTextPanel) page.getComponent(0);
            page.addEntry(null);
            assertFalse(editor.isEditable());
            page.addEntries(null, new ArrayList());
            assertEquals("kept", app.dataSource.loadText());
            try {
                app.settings().readOnly = true;
                page = new TextPanel(app);
                editor = (BaseRichTextPanel) page.getComponent(0);
                page.addEntry(null);
                assertEquals("kept", editor.getText());
                editor.setText("edited");
                page.addEntries(null, new ArrayList());
                assertEquals("edited", app.dataSource.loadText());
            } finally {
                app.settings().readOnly = false;
            }
        });
    }

    @Test
    public void theClipboardPageShowsAndSetsTheClipboardText() throws Exception {
        EventQueue.invokeAndWait(() -> {
            ClipboardUtil.setContent("copied");
            TextPanel2 page = new TextPanel2(new Application());
            BaseRichTextPanel editor = (BaseRichTextPanel) page.getComponent(0);
            page.addEntry(null);
            assertEquals("copied", editor.getText());
            editor.setText("pasted");
            page.addEntries(null, new ArrayList());
            assertEquals("pasted", ClipboardUtil.getText());
        });
    }
}
