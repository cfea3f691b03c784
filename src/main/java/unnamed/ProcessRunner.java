package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/** Runs outside commands. A command line is split at white space. */
public class ProcessRunner {
	/** The command's standard output, trimmed; "" when it could not be run. */
	public static String runCommand(String command) {
		return run(split(command), false, 0);
	}

	/** The command's output and error output together, trimmed; "" when it could not be run. */
	public static String captureOutput(String command) {
		return run(split(command), true, 0);
	}

	/** Starts the command and returns at once; its output goes to the program's own. */
	public static void startAsync(String command) throws IOException {
		new ProcessBuilder(split(command)).inheritIO().start();
	}

	/**
	 * Runs the arguments as one command. With wait, returns its output, and stops it after
	 * timeoutSeconds (0: no limit); else starts it and returns null.
	 */
	public static String runArgs(String[] args, boolean wait, int timeoutSeconds) {
		if (!wait) {
			try {
				new ProcessBuilder(args).inheritIO().start();
			} catch (IOException e) {
				Log.error(e.toString());
			}
			return null;
		}
		return run(args, false, timeoutSeconds);
	}

	private static String[] split(String command) {
		return command.trim().split("\\s+");
	}

	private static String run(String[] args, boolean withErrors, int timeoutSeconds) {
		try {
			ProcessBuilder builder = new ProcessBuilder(args).redirectErrorStream(withErrors);
			if (!withErrors)
				builder.redirectError(ProcessBuilder.Redirect.INHERIT);
			Process process = builder.start();
			process.getOutputStream().close();
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			Thread reader = new Thread(new OutputCopier(process.getInputStream(), output));
			reader.start();
			if (timeoutSeconds > 0 && !process.waitFor(timeoutSeconds, TimeUnit.SECONDS))
				process.destroyForcibly();
			else
				process.waitFor();
			reader.join(1000);
			synchronized (output) {
				return output.toString().trim();
			}
		} catch (IOException e) {
			return "";
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return "";
		}
	}

	/** Copies a process's output until it ends. */
	static class OutputCopier implements Runnable {
		private final InputStream in;
		private final ByteArrayOutputStream out;

		OutputCopier(InputStream in, ByteArrayOutputStream out) {
			this.in = in;
			this.out = out;
		}

		public void run() {
			byte[] buffer = new byte[4096];
			try {
				for (int n; (n = in.read(buffer)) != -1;)
					synchronized (out) {
						out.write(buffer, 0, n);
					}
			} catch (IOException e) {
				// the process ended
			}
		}
	}
}
