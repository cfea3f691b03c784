package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.image.BufferedImage;
import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MessageEditorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aSessionWindowsEditorKeepsTheItemsNotesShowsItsStatusAndSavesAttachedImages() throws Exception {
        AppSettings.setProperty("", tmp.getRoot().getPath());
        final Application app = new Application();
        ConfigFile2 profile = new ConfigFile2();
        profile.sourcePath = "alice";
        app.setProfile(profile);
        final Item2 bob = app.getNode("bob");
        EventQueue.invokeAndWait(() -> {
            SessionWindow window = new SessionWindow(app, bob, true);
            TabbedEditorPanel editor = (TabbedEditorPanel) window.views.splitPane.getBottomComponent();
            bob.setProperty("", "old note");
            editor.loadText();
            editor.appendNote("call back");
            editor.saveText();
            assertEquals("old note\n\ncall back", bob.getProperty("", null));

            editor.setMessage(java.awt.Color.RED, "sent");
            assertEquals("sent", editor.messageLabel.getText());

            ((AttachFileAction) editor.controller).handle(new TrackedImage(4, 4, BufferedImage.TYPE_INT_RGB));
            File[] saved = AppSettings.getFileWithValue("", app.getProfileName()).listFiles();
            assertEquals(1, saved.length);
            assertTrue(window.views.dataModel.getText().contains(saved[0].toURI().toString()));
        });
    }
}
