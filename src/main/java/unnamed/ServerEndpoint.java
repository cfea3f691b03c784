package unnamed;

import java.io.IOException;

/** A server socket on the first free port of a range. */
public class ServerEndpoint extends SocketServer {
    protected ServerEndpoint(String serviceName, String host, int port) throws IOException {
        super(serviceName, host, port);
    }

    /** Listens on the first free port of [port, port + range]; null if none is free. */
    public static ServerEndpoint open(String serviceName, String host, int port, int range) {
        for (int p = port; p <= port + range; p++) {
            try {
                return new ServerEndpoint(serviceName, host, p);
            } catch (IOException e) {
                AppLog.NETWORK.log(serviceName + " " + p + ": " + e);
            }
        }
        return null;
    }

    public SocketConnection accept() throws IOException {
        return acceptClient();
    }
}
