package unnamed;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.SocketException;

/**
 * 
 * SocketServer is used to manage a ServerSocket listening on a specific port.
 * 
 **/
public class SocketServer {

  protected ServerSocket serverSocket;

  /**
   * Port we are listening on.
   **/
  protected int port;

  /**
   * Holds the name we are supposed to use for this listener.
   **/
  protected String serviceName;

  /**
   * HostPort built from the local address and the port.
   **/
  protected HostPort primaryLog;
  protected HostPort secondaryLog;

  /**
   * Constructs a new SocketServer instance listening on the specified port.
   * 
   * @param port
   *          The port you want to listen on.
   **/
  protected SocketServer(String serviceName, String getCanonicalHostName, int port)
      throws IOException {
    this.serviceName = serviceName;

    this.port = port;

    primaryLog = new HostPort(LocalAddress.getAddressString(), port);
    secondaryLog = new HostPort(getCanonicalHostName, port);

    serverSocket = new ServerSocket(port);
  }

  /**
   * @return The port we are listening on.
   **/
  public int getPort() {
    return port;
  }

  /**
   * Forwards the call to the underlying ServerSocket
   * 
   * @param n
   *          The timeout in milliseconds.
   **/
  public void setTimeout(int n) throws SocketException {
    serverSocket.setSoTimeout(n);
  }

  /**
   * Listens on the port for an incoming connection and accepts it.
   * 
   * @return An SocketConnection instance which represents the single connection
   *         created.
   **/
  public SocketConnection acceptClient() throws IOException {
    return new SocketConnection(serverSocket.accept());
  }

  /**
   * 
   * Closes the ServerSocket and disregards any IOException. It is idempotent.
   * 
   **/
  public void close() {
    if (serverSocket != null) {
      try {
        serverSocket.close();
      }
      catch (IOException ignored) {
      }
      serverSocket = null;
    }
  }

}
