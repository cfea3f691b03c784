/*
 * Tests the group dialogs against a local ServerSocket added to the endpoint list and chosen by
 * index 0. The test accepts the application's connection, reads the lines the client sends and
 * writes one reply. Asking for a new group sends its encoded name and disables the name field
 * until the server answers. Renaming sends the group's 7 with the new name and disables the dialog
 * until a renamed event arrives. The finally block clears the endpoints and closes the server so
 * other tests do not reach them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GroupDialogsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test(timeout = 30000)
    public void groupsAreAskedForAndRenamedThroughTheServer() throws Exception {
        AppSettings.setProperty("", tmp.getRoot().getPath());
        Application app = new Application();
        // Port 0 lets the system choose a free port, which the endpoint then uses.
        ServerSocket server = new ServerSocket(0);
        Endpoint.instances.add(new Endpoint("localhost", server.getLocalPort()));
        try {
            app.getSessionState().endpointIndex = 0;
            app.startSession();
            // Blocks until the session opens its connection.
            Socket peer = server.accept();
            BufferedReader in = new BufferedReader(new InputStreamReader(peer.getInputStream(), "UTF-8"));
            Writer out = new OutputStreamWriter(peer.getOutputStream(), "UTF-8");
            // Accepting the socket is not the same as the application being connected, so the test
            // polls until it is.
            while (!app.isConnected()) {
                Thread.sleep(50);
            }

            NameEntryDialog ask = new NameEntryDialog(app);
            ask.nameField.setText("work mates");
            ask.onConfirm();
            // While the request is pending the name field is disabled; the "500 1" reply enables
            // it again.
            assertFalse(ask.nameField.isEnabled());
            String line = in.readLine();
            while (line.startsWith(":")) { // the presence the session tells on connecting
                line = in.readLine();
            }
            // The request is a space followed by the encoded name.
            assertEquals(" " + Codec2.encode("work mates"), line);
            out.write("500 1\r\n");
            out.flush();
            while (!ask.nameField.isEnabled()) {
                Thread.sleep(50);
            }
            ask.dispose();

            ItemGroup group = app.findChannel("7");
            group.setName("work");
            RenameDialog rename = new RenameDialog(app, group);
            assertEquals("work", rename.nameField.getText());
            rename.nameField.setText("office");
            rename.onConfirm();
            assertFalse(rename.isEnabled());
            // The rename request is the group's 7 and the new name, each after a space.
            assertEquals(" 7 office", in.readLine());
            // Raising the renamed event for the group enables the dialog again, with no reply from
            // the server needed.
            app.getEventLog().groupChanged(group, Context2.GROUP_RENAMED);
            assertTrue(rename.isEnabled());
            rename.dispose();
            // The session ends before the peer socket is closed.
            app.endSession();
            peer.close();
        } finally {
            Endpoint.instances.clear();
            server.close();
        }
    }
}
