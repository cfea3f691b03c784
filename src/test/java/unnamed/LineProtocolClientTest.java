/*
 * Runs LineProtocolClient against a one-connection server on a background thread, where connect,
 * login and a status query each have to succeed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class LineProtocolClientTest {
    /** Greets, then answers each numbered command with a user list line and "N OK". */
    private static ServerSocket server() throws Exception {
        // Port 0 picks a free port, which the client reads back through getLocalPort.
        final ServerSocket server = new ServerSocket(0);
        new Thread() {
            @Override
            public void run() {
                try {
                    Socket socket = server.accept();
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
                    PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
                    // The greeting is written before any command arrives, so connect can read it.
                    out.print("READY\r\n");
                    out.flush();
                    for (String line; (line = in.readLine()) != null;) {
                        // Each command is answered with two CRLF lines: a user list, then the
                        // command's leading tag followed by OK. A command line must contain a
                        // space, since the tag is taken up to the first one.
                        out.print("USERS:  ann bob cid\r\n" + line.substring(0, line.indexOf(' ')) + " OK\r\n");
                        out.flush();
                    }
                    // The loop ends when the client closes its side, and then the socket is
                    // closed.
                    socket.close();
                } catch (Exception e) {
                    // Errors are printed rather than rethrown, so a server failure shows up only
                    // as a failed client call.
                    e.printStackTrace();
                }
            }
        }.start();
        return server;
    }

    @Test
    public void logsInAsksStatusAndCountsUsers() throws Exception {
        ServerSocket server = server();
        LineProtocolClient client = new LineProtocolClient();
        assertTrue(client.connect(new HostPort("localhost", server.getLocalPort())));
        assertTrue(client.login("ann", "secret"));
        assertTrue(client.status());
        assertEquals(2, client.getStatusCode());
        client.close();
        server.close();
    }
}
