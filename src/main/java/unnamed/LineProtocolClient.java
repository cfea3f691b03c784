package unnamed;

import java.io.IOException;

public class LineProtocolClient extends AbstractConnection {
	private int sequence = 1;

	@Override
	public String buildRequest(String message) {
		if (message.indexOf(":") == -1) {
			message += message.startsWith(Strings.decode("")) ? Strings.decode("") : Strings.decode("");
		}
		return message;
	}

	@Override
	public boolean login(String username, String password) {
		int msgId = sendCommand(Strings.decode("") + username + " " + password);
		String response = awaitResponse(msgId);
		return response.startsWith(msgId + Strings.decode(""));
	}

	@Override
	public boolean status() {
		int msgId = sendCommand(Strings.decode(""));
		String response = awaitResponse(msgId);
		return response.startsWith(msgId + Strings.decode(""));
	}

	@Override
	public int getStatusCode() {
		int msgId = sendCommand(Strings.decode(""));
		String response = getResponse();
		if (response.startsWith(Strings.decode(""))) {
			String usersOnCommand = response.substring(8);
			awaitResponse(msgId);
			return StringUtils.countOccurrences(usersOnCommand, " ");
		} else {
			return -1;
		}
	}

	@Override
	public void close() {
		int msgId = sendCommand(Strings.decode(""));
		awaitResponse(msgId);
		super.close();
	}

	public int sendCommand(String message) {
		try {
			AppLog.protocolLog.debug(Strings.decode("") + sequence + " " + message);
			socket.write(sequence + " " + message + "\r\n");
			return (sequence++);
		} catch (IOException e) {
			e.printStackTrace();
			return (-1);
		}
	}

	// Skips lines until the reply tagged with the given id arrives.
	public String awaitResponse(int msgId) {
		while (true) {
			String resp = getResponse();
			if (resp.startsWith(String.valueOf(msgId))) {
				return resp;
			}
		}
	}

	@Override
	public String getResponse() {
		return (readLine());
	}

	@Override
	public String readLine() {
		String line = super.readLine();
		AppLog.protocolLog.debug(Strings.decode("") + line);
		return (line);
	}

	@Override
	public String toString() {
		return (Strings.decode(""));
	}
}
