package unnamed;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Ein Connection Listener wartet, das andere Applikationen eine Verbindung zu
 * dieser Anwendung herstellen.
 * 
 * So kann mit anderen Applikationen kommuniziert werden.
 * 
 */
public abstract class ConnectionListener extends Thread {

	/**
	 * Der Serversocket für die Verbindungen.
	 */
	private ServerSocket s;

	/**
	 * Konstruktor für den Listener.
	 * 
	 * Es wird auf einen Port gehört; der Port fließt auch in den Namen des
	 * Threads ein.
	 * 
	 * @param port
	 */
	public ConnectionListener(int port) throws IOException {
		super(Strings.get("") + port);
		s = createServerSocket(port);
	}

	/**
	 * Erstellt den Server-Socket an einem bestimmten Port.
	 * 
	 * @param port
	 */
	public ServerSocket createServerSocket(int port) throws IOException {
		return new ServerSocket(port);
	}

	/**
	 * Prüft, ob Verbindungen von einer bestimmten IP angenommen werden sollen.
	 * 
	 * @param ip
	 */
	public abstract boolean isAllowed(String ip);

	/**
	 * Die Methode wird gestartet, wenn der Thread startet.
	 * 
	 * Es wird auf eine neue Verbindung gewartet und es wird auf Rechte geprüft.
	 * Sind die Rechte korrekt wird die Behandlung angefragt.
	 * 
	 */
	public void run() {
		do {
			try {
				Socket s2 = s.accept();
				String ip = s2.getInetAddress().getHostAddress();
				if (isAllowed(ip)) {
					handleSocket(s2);
				} else {
					s2.close();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} while (true);
	}

	/** Definiert, wie der Socket behandelt werden soll. */
	public abstract void handleSocket(Socket s);

}
