/*
 * Covers the network layer over real loopback sockets: endpoint and host-port parsing, a
 * port-mapping exchange with a UDP gateway simulated in this process, a listener that skips a
 * taken port, a protocol thread that connects or fails, and a raw HTTP client used for login.
 * Servers and reply threads run inside the test, and each socket test is bounded by a timeout.
 * @BeforeClass sets the local-address setting to loopback so later lookups of this machine's
 * address resolve to 127.0.0.1. The context field gives the listener a ClientContext with no
 * document manager and empty settings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class NetworkBasicsTest {
    /**
     * No factory and empty settings are all the listener test needs from its context.
     */
    private final ClientContext context = new ClientContext() {
        @Override
        public AbstractDocumentManager createFactory() {
            return null;
        }

        @Override
        public Settings getSettings() {
            return Settings.empty();
        }
    };

    /** The local-address setting picks this machine's loopback; the port mapper's gateway (x.x.x.1) is then this machine too. */
    @BeforeClass
    public static void pointAtThisMachine() {
        ConfigStore.setProperty("", "127.0.0.1");
        assertEquals("127.0.0.1", LocalAddress.getAddressString());
    }

    @Test
    public void addressesParseAndPrintHostAndPort() {
        // A "host:port" string splits at the colon; a string without a port, or null, yields null
        // rather than an Endpoint.
        Endpoint endpoint = Endpoint.parse("localhost:5000");
        assertEquals("localhost", endpoint.getHost());
        assertEquals(5000, endpoint.getPort());
        assertFalse(endpoint.isSecure());
        assertEquals("localhost:5000", endpoint.getHostAndPort());
        assertNull(Endpoint.parse("localhost"));
        assertNull(Endpoint.parse(null));
        // A HostPort built from one "host:port" string equals the two-argument form, and the
        // host's letter case does not affect equality.
        assertEquals(new HostPort("localhost", 5000), new HostPort("LOCALHOST:5000"));
    }

    @Test(timeout = 20000)
    public void portMappingResendsUntilTheGatewayAnswersAndReadsItsResultCode() throws Exception {
        // The empty key is set to "true" before init, so the feature reads it enabled when
        // isSupported is checked.
        ConfigStore.setProperty("", "true");
        OptionalFeature.init();
        assertTrue(OptionalFeature.isSupported());
        // Binds the fake gateway on loopback port 5351 for the mapper to reach; the test cannot
        // run if that port is already in use.
        final DatagramSocket gateway = new DatagramSocket(5351, InetAddress.getByName("127.0.0.1"));
        final List<byte[]> requests = new ArrayList<byte[]>();
        Thread answers = new Thread() {
            public void run() {
                try {
                    // One entry per expected request: -1 receives without replying, so the mapper
                    // has to resend, while 0 and 2 are written into byte 3 of the reply.
                    int[] results = { -1, 0, 2 }; // the first request goes unanswered
                    for (int result : results) {
                        // Twelve bytes hold the whole mapping request, whose last checked field
                        // spans bytes 8 to 11.
                        DatagramPacket in = new DatagramPacket(new byte[12], 12);
                        gateway.receive(in);
                        // Each request is copied into the list for the checks after join.
                        requests.add(in.getData().clone());
                        if (result >= 0) {
                            byte[] reply = new byte[16];
                            // A 16-byte reply with 130 in byte 1 and the result in byte 3; all
                            // other bytes stay zero.
                            reply[1] = (byte) 130;
                            reply[3] = (byte) result;
                            gateway.send(new DatagramPacket(reply, 16, in.getSocketAddress()));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        answers.start();
        try {
            PortMapper mapper = new PortMapper();
            HostPort internal = new HostPort("127.0.0.1", 4000);
            HostPort external = new HostPort("127.0.0.1", 5000);
            // matchesStrict is expected to succeed on the answer 0 that comes after the unanswered
            // first request, and matchesLoose to fail on the answer 2.
            assertTrue(mapper.matchesStrict(internal, external));
            assertFalse(mapper.matchesLoose(internal, external)); // result code 2: refused
            // Joining makes sure all three requests are recorded before their count is checked.
            answers.join();
        } finally {
            gateway.close();
        }
        assertEquals(3, requests.size());
        // The request answered with 0: byte 1 holds 2, bytes 4 to 5 the internal port 4000, bytes
        // 6 to 7 the external port 5000 and bytes 8 to 11 the value 86400; the third request has 0
        // in bytes 8 to 11.
        byte[] map = requests.get(1);
        assertEquals(2, map[1]);
        assertEquals(4000, LongByteCodec.readLong(map, 4, 2));
        assertEquals(5000, LongByteCodec.readLong(map, 6, 2));
        assertEquals(86400, LongByteCodec.readLong(map, 8, 4));
        assertEquals(0, LongByteCodec.readLong(requests.get(2), 8, 4));
    }

    @Test(timeout = 20000)
    public void listenerAcceptsOnePeerOnTheFirstFreePortOfItsRange() throws Exception {
        ConfigStore.setProperty("", "127.0.0.1");
        // This socket keeps a port busy; the listener, given that port, is expected to end up on a
        // higher free one.
        ServerSocket taken = new ServerSocket(0);
        try {
            ServerListener listener = new ServerListener(context, taken.getLocalPort()) {
            };
            // openServer binds and enters LISTENING; start runs the accept on the listener's own
            // thread, and join waits for it to finish after the peer connects, leaving ACCEPTED.
            listener.openServer();
            assertTrue(listener.isState(ConnectionState.LISTENING));
            assertTrue(listener.getLocalPort() > taken.getLocalPort());
            listener.start();
            Socket peer = new Socket("127.0.0.1", listener.getLocalPort());
            listener.join();
            peer.close();
            assertTrue(listener.isState(ConnectionState.ACCEPTED));
            assertTrue(listener.getConnectionInfo().contains("127.0.0.1"));
        } finally {
            taken.close();
        }
    }

    /** The session side of a protocol thread: keeps what reaches it. */
    static class Session implements Connection {
        /**
         * Lines forwarded by the protocol thread through sendLine, in order.
         */
        final List<String> sent = new ArrayList<String>();
        /**
         * Set by onIoError; the failing connect expects a ConnectException here.
         */
        Exception ioError;

        public Connection getSession() {
            return this;
        }

        public void onConnectError(Exception e) {
        }

        public void onIoError(Exception e) {
            ioError = e;
        }

        public void sendLine(String data) {
            sent.add(data);
        }

        public void sendData(String data) {
        }

        public void sendCommand(String data) {
        }

        public void sendStatus(String data) {
        }

        public boolean isConnected() {
            return true;
        }
    }

    /**
     * A ProtocolThread with a fixed target and no-op request, message and logging hooks, so only
     * connecting and sendLine forwarding are exercised; isReady always returns false.
     */
    static class Outgoing extends ProtocolThread {
        final HostPort target;

        Outgoing(Connection session, HostPort target) {
            super(session);
            this.target = target;
        }

        protected HostPort getTarget() {
            return target;
        }

        protected void sendRequest(String localAddress) {
        }

        public boolean isReady() {
            return false;
        }

        public void handleMessage(String packetText) {
        }

        public void logRequest(String request) {
        }

        public void logResponse(String response) {
        }
    }

    @Test(timeout = 20000)
    public void protocolThreadConnectsAndWaitsOrFailsAndReleasesItsSession() throws Exception {
        // Backlog of 1 on loopback; the client's connect completes in the backlog without the test
        // ever calling accept.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Session session = new Session();
        Outgoing thread = new Outgoing(session, new HostPort("127.0.0.1", server.getLocalPort()));
        // A successful connect leaves the thread WAITING with a connection, and sendLine is
        // expected to reach the session's sendLine.
        thread.connect("127.0.0.1");
        assertTrue(thread.isState(Layer.WAITING));
        assertNotNull(thread.getConnection());
        thread.sendLine("hello");
        assertEquals("hello", session.sent.get(0));
        try {
            // A second connect on the same thread is expected to throw.
            thread.connect("127.0.0.1");
            fail();
        } catch (RuntimeException expected) {
        }
        // The port number is kept and the server closed, so the next connect to that port is
        // refused.
        int closedPort = server.getLocalPort();
        server.close();

        Session refused = new Session();
        Outgoing failing = new Outgoing(refused, new HostPort("127.0.0.1", closedPort));
        // A refused connect is reported through the session's onIoError rather than thrown; the
        // thread is then FAILED, has no sender and reports not connected.
        failing.connect("127.0.0.1");
        assertTrue(failing.isState(Layer.FAILED));
        assertTrue(refused.ioError instanceof ConnectException);
        assertNull(failing.getSender());
        assertFalse(failing.isConnected());
    }

    @Test(timeout = 20000)
    public void loginRequestGoesOutRawAndIsLoggedWithThePasswordMasked() throws Exception {
        final ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        final StringBuilder request = new StringBuilder();
        Thread http = new Thread() {
            public void run() {
                try {
                    Socket client = server.accept();
                    BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), "UTF-8"));
                    // Reads header lines up to the blank line that ends them, or end of stream; no
                    // body is read.
                    for (String line = in.readLine(); line != null && line.length() > 0; line = in.readLine()) {
                        request.append(line).append('\n');
                    }
                    OutputStream out = client.getOutputStream();
                    // A minimal HTTP/1.0 reply with one header and no body; closing the socket
                    // afterwards ends the client's read.
                    out.write("HTTP/1.0 200 OK\r\nAuthentication-Info: da-status=success,from-PP='t=1'\r\n\r\n".getBytes("UTF-8"));
                    client.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        http.start();
        // The given header text is appended to the request line as is, so the server sees "POST
        // /login HTTP/1.0" followed by the one header line.
        String response = SocketHttpClient.fetch(new URL("http://127.0.0.1:" + server.getLocalPort() + "/login"),
                "Authorization: sign-in=u\r\n\r\n");
        http.join();
        server.close();
        assertEquals("POST /login HTTP/1.0\nAuthorization: sign-in=u\n", request.toString());
        assertTrue(response.startsWith("HTTP/1.0 200 OK\r\n"));
        assertTrue(response.contains("from-PP='t=1'"));

        // its server address is a hidden text, so the login reaches no server; the request is logged first
        final List<String> logged = new ArrayList<String>();
        // Records request and response text in call order; finding one entry shows the response
        // hook never ran.
        Logger logger = new Logger() {
            public void logRequest(String text) {
                logged.add(text);
            }

            public void logResponse(String text) {
                logged.add(text);
            }
        };
        try {
            SessionLogin.login(logger, "user", "secret", "x");
            fail();
        } catch (Exception expected) {
        }
        assertEquals(1, logged.size());
        // The logged request keeps the user and the last argument but shows the password as six
        // asterisks, and the password itself must not appear.
        assertTrue(logged.get(0).contains("user,******,x"));
        assertFalse(logged.get(0).contains("secret"));
    }
}
