/*
 * Drives a session window's two editors. The bottom notes editor loads an item's note property,
 * appends to it, saves it back, shows a status message and stores an attached image in the
 * profile's folder; the input editor, once the window is shown, sends its text when Enter is
 * pressed. Both tests first point AppSettings at a temporary folder and do their Swing work inside
 * EventQueue.invokeAndWait. The second test registers a loopback ServerSocket as the only
 * Endpoint, starts a session against it and reads one line from the accepted peer to see that the
 * send reached the network.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;

import javax.swing.JFrame;
import javax.swing.JTextPane;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MessageEditorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aSessionWindowsEditorKeepsTheItemsNotesShowsItsStatusAndSavesAttachedImages() throws Exception {
        // The empty key is set to the temporary root; the saved image is later found through the
        // same key and the profile name.
        AppSettings.setProperty("", tmp.getRoot().getPath());
        final Application app = new Application();
        ConfigFile2 profile = new ConfigFile2();
        profile.sourcePath = "alice";
        app.setProfile(profile);
        final Item2 bob = app.getNode("bob");
        EventQueue.invokeAndWait(() -> {
            SessionWindow window = new SessionWindow(app, bob, true);
            TabbedEditorPanel editor = (TabbedEditorPanel) window.views.splitPane.getBottomComponent();
            // The property is set before loadText so the editor starts from "old note"; appendNote
            // adds a blank line and the new text, giving "old note\n\ncall back" after saveText.
            bob.setProperty("", "old note");
            editor.loadText();
            editor.appendNote("call back");
            editor.saveText();
            assertEquals("old note\n\ncall back", bob.getProperty("", null));

            editor.setMessage(java.awt.Color.RED, "sent");
            assertEquals("sent", editor.messageLabel.getText());

            ((AttachFileAction) editor.controller).handle(new TrackedImage(4, 4, BufferedImage.TYPE_INT_RGB));
            // The 4x4 image handed to the controller just above is expected to become exactly one
            // file in the profile's folder, linked by its file URI in the log pane's text.
            File[] saved = AppSettings.getFileWithValue("", app.getProfileName()).listFiles();
            assertEquals(1, saved.length);
            assertTrue(window.views.dataModel.getText().contains(saved[0].toURI().toString()));
        });
    }

    @Test(timeout = 30000)
    public void aShownWindowDocksTheRichEditorWithItsToolbarAndEnterSendsTheText() throws Exception {
        AppSettings.setProperty("", tmp.getRoot().getPath());
        final Application app = new Application();
        // Port 0 lets the system choose a free port; the Endpoint built from it is picked below by
        // index 0.
        ServerSocket server = new ServerSocket(0);
        Endpoint.instances.add(new Endpoint("localhost", server.getLocalPort()));
        final JFrame frame = new JFrame();
        try {
            app.getSessionState().endpointIndex = 0;
            app.startSession();
            Socket peer = server.accept();
            // Polls up to 100 times at 50 ms, about five seconds, for the session to report a
            // connection; if it never does, the loop simply ends.
            for (int i = 0; i < 100 && !app.isConnected(); i++)
                Thread.sleep(50);
            EventQueue.invokeAndWait(() -> {
                SessionWindow window = new SessionWindow(app, app.getNode("bob"), true);
                frame.add(window);
                frame.pack();
                frame.setVisible(true);
                BaseRichTextPanel editor = window.views.inputPanel.editor;
                // Both editor and toolbar only report showing after the frame is packed and made
                // visible, which is why those steps come first.
                assertTrue(editor.isShowing() && editor.visibilityPanel.isShowing());
                JTextPane pane = editor.getTextPane();
                editor.setText("hello there");
                // A synthetic Enter press sent straight to the text pane; the editor is then
                // expected to be empty and the peer to receive a line.
                pane.dispatchEvent(new KeyEvent(pane, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
                assertEquals("", editor.getTextRange(-1, -1));
            });
            assertTrue(new BufferedReader(new InputStreamReader(peer.getInputStream(), "UTF-8")).readLine() != null);
            app.endSession();
            peer.close();
        } finally {
            // Cleanup runs even when an assertion fails; the static Endpoint list is cleared so
            // later tests start without this endpoint.
            frame.dispose();
            Endpoint.instances.clear();
            server.close();
        }
    }
}
