package unnamed;

/**
 * A saved account: how to log in to a host, and what to run or open after.
 */
public class BookmarkEntry {
	private String type;
	private String description;
	private String username;
	private String password;
	private String host;
	private boolean runCommandEnabled;
	private String command;
	private boolean openUrlEnabled;
	private String url;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public boolean isRunCommandEnabled() {
		return runCommandEnabled;
	}

	public void setRunCommandEnabled(boolean runCommandEnabled) {
		this.runCommandEnabled = runCommandEnabled;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public boolean isOpenUrlEnabled() {
		return openUrlEnabled;
	}

	public void setOpenUrlEnabled(boolean openUrlEnabled) {
		this.openUrlEnabled = openUrlEnabled;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
