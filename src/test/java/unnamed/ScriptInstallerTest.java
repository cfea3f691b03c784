package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.EventQueue;
import java.awt.Window;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.SwingUtilities;

import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class ScriptInstallerTest {
    private static void sync() throws Exception {
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    @Test(timeout = 30000)
    public void downloadsTheScriptIntoItsLogWindow() throws Exception {
        final AtomicInteger requests = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws java.io.IOException {
                requests.incrementAndGet();
                byte[] body = "<script><item/></script>".getBytes("UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        ScriptInstaller installer = null;
        try {
            installer = new ScriptInstaller("http://127.0.0.1:" + server.getAddress().getPort() + "/script.xml");
            sync();
            assertEquals(1, requests.get());
            // started, loaded and done; a failed download logs two lines
            assertEquals(3, installer.logArea.getPendingBlocks().size());
        } finally {
            server.stop(0);
            if (installer != null) {
                Window window = SwingUtilities.getWindowAncestor(installer.logArea);
                if (window != null)
                    window.dispose();
            }
        }
    }
}
