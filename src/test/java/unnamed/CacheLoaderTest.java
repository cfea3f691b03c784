/*
 * Runs a local HTTP server that answers the first request with status 500 and later ones with 200.
 * It then checks that the cache loader sends a second, fallback request and hands every request
 * and response to its logger.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class CacheLoaderTest {

    @Test(timeout = 10000)
    public void aFaultAnswerSendsTheFallbackRequest() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final List<String> bodies = new ArrayList<String>();
        server.createContext("/", exchange -> {
            // The \A delimiter makes next return the whole body as one token. An empty body yields
            // no token and is recorded as the empty string.
            java.util.Scanner in = new java.util.Scanner(exchange.getRequestBody()).useDelimiter("\\A");
            bodies.add(in.hasNext() ? in.next() : "");
            // A length of -1 means no response body, and only the first request gets 500.
            exchange.sendResponseHeaders(bodies.size() == 1 ? 500 : 200, -1);
            exchange.close();
        });
        server.start();
        try {
            SessionFactory session = new SessionFactory(new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
            final List<String> logged = new ArrayList<String>();
            Logger log = new Logger() {
                public void logRequest(String request) { logged.add(request); }
                public void logResponse(String response) { logged.add(response); }
            };
            new CacheLoader(session, null, log).download();
            assertEquals(2, bodies.size());
            // Two requests and two responses give four log entries.
            assertEquals(4, logged.size());
        } finally {
            // stop(0) shuts the server down at once, even after a failed assertion.
            server.stop(0);
        }
    }
}
