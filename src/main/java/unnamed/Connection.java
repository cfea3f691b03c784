package unnamed;

/** The session side of a ProtocolThread: takes its errors and carries its lines to the peer. */
public interface Connection {
    Connection getSession();

    void onConnectError(Exception e);

    void onIoError(Exception e);

    void sendLine(String data);

    void sendData(String data);

    void sendCommand(String data);

    void sendStatus(String data);

    boolean isConnected();
}
