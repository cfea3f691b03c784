/*
 * Tests HttpClient against a local echo server, and tests the hex and little-endian helpers. The
 * server replies with the request method, path and body, so each assertion shows what the client
 * sent.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

public class HttpAndHexTest {
    @Test(timeout = 20000)
    public void fetchesABodyAndPostsTheQueryAsFormFields() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws java.io.IOException {
                InputStream in = exchange.getRequestBody();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                for (int b; (b = in.read()) != -1; ) {
                    body.write(b);
                }
                // The reply carries no line break, so the trailing CRLF in the expected strings
                // comes from the client.
                byte[] reply = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + body).getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, reply.length);
                OutputStream out = exchange.getResponseBody();
                out.write(reply);
                out.close();
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/script";
            // A URL without a query is sent as GET with an empty body, hence the space before
            // CRLF.
            assertEquals("GET /script \r\n", HttpClient.httpGet(base));
            // With a query, the client posts it as the form body to the path without the query,
            // keeping its percent escapes.
            assertEquals("POST /script a=1&b=x%20y\r\n", HttpClient.httpGet(base + "?a=1&b=x%20y"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void hexLinesAndLittleEndianWordsReadBack() {
        byte[] data = new byte[20];
        for (int i = 0; i < data.length; i++) {
            // Bytes run 0, 13, 26, 39, 52 and so on, wrapping past 255.
            data[i] = (byte) (i * 13);
        }
        String text = HexFormat.encode(data);
        // Bytes are grouped four to a word with a space between words: 00 0D 1A 27, then 34.
        assertEquals("000D1A27 34", text.substring(0, 11));
        // Four words of eight digits plus three spaces make 35 characters, so each line holds 16
        // bytes before its CRLF.
        assertEquals(35, text.indexOf("\r\n"));
        assertArrayEquals(data, HexFormat.decodeHex(text));
        byte[] word = new byte[4];
        ByteUtils.writeInt(word, 0, 0x12345678);
        // The low byte is stored first.
        assertEquals(0x78, word[0]);
        assertEquals(0x12345678, ByteUtils.readInt32(word, 0));
    }
}
