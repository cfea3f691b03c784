package unnamed;

import java.io.File;

/**
 * Creates files from cmd line
 */
class FilePathSource implements FileProvider {
	
	private String command;

	/**
	 * Constructor
	 */
	public FilePathSource(String command) {
		this.command = command;
	}

	/**
	 * {@inheritDoc}
	 */
	public File getFile() {
		String temp = ProcessRunner.runCommand(command);
		File file = new File(temp);
		return file.exists() ? file : null;
	}
}
