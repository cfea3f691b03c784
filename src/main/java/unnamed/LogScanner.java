package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Counts the downloads and plays of an item in its log. */
public class LogScanner {
	private final File log;

	public LogScanner(Application context, Item2 item) {
		log = RunLogger.logFile(context, item);
	}

	/** The numbers of download and of play lines, or null when the item has no log. */
	public int[] getCounts() {
		if (!log.isFile())
			return null;
		int[] counts = new int[2];
		try {
			for (String line : Files.readAllLines(log.toPath(), StandardCharsets.UTF_8)) {
				if (line.contains(Strings.decode("")))
					counts[0]++;
				if (line.contains(Strings.decode("")))
					counts[1]++;
			}
		} catch (Exception e) {
			Log2.logError(log.toString(), e);
			return null;
		}
		return counts;
	}
}
