/*
 * Tracks one file transfer. addProgress counts bytes and records the start time on the first call;
 * setSkipped records bytes that need no transfer; done records the end time. Two rate counters
 * collect the same samples: the short one feeds the live rate label and the long one the time
 * estimate. The source thread's type decides the status texts, and no source means the transfer is
 * not direct.
 */
package unnamed;

public class ProgressTracker {

	/**
	 * Both counters take the same first argument and differ only in the second, 5 against 20.
	 */
	private RateCounter shortAverage = new RateCounter(200, 5);
	private RateCounter longAverage  = new RateCounter(200, 20);

	private final String fileName;

	private long transferred = 0L;
	private final long totalSize;
	private long skipped = 0L;

	private long startTime;
	private long endTime;

	private AbstractConnectionThread source;

	public ProgressTracker(String name, long size) {
		fileName = name;
		totalSize = size;
	}
	
	@Override
	public String toString() {
		return Strings.decode("") + fileName + "]";
	}
	
	public void done() {
		// Only the first call counts, so later calls keep the original end time.
		if (endTime == 0L) {
			Log.debugIfEnabled(Strings.decode("") + getFileName());
			endTime = System.currentTimeMillis();
		}
	}

	public void setSource(AbstractConnectionThread thread) {
		source = thread;
	}

	private String getKindName() {
		if (source instanceof PortRangeServer) {
			return Strings.decode("");
		} else if (source instanceof ConnectionTask) {
			return Strings.decode("");
		} else {
			return Strings.decode("");
		}
	}

	public String getStatusText() {
		
		if (!isStarted()) {
			return Messages2.getText(Strings.decode(""));
		}

		if (!isDirect()) {
			return Messages2.getText(Strings.decode(""));
		}
		return getKindName() + " [" + source.getProtocolName() + "]";
	}

	public String getShortStatus() {
		if (!isStarted()) {
			return Messages2.getText(Strings.decode(""));
		}

		if (!isDirect()) {
			return Messages2.getText(Strings.decode(""));
		}

		return getKindName();
	}

	public boolean isDirect() {
		return source != null;
	}

	public long getTotalSize() {
		return totalSize;
	}

	public String getFileName() {
		return fileName;
	}

	public void setSkipped(long s) {
		skipped = s;
	}

	public boolean isStarted() {
		return startTime != 0;
	}

	public boolean isComplete() {
		// Needs an exact match: with a total of 1000, 700 transferred plus 300 skipped is
		// complete, but 710 plus 300 is not.
		return transferred + skipped == totalSize;
	}

	public int getPercent() {
		// Multiplies by 100 before dividing so the long arithmetic keeps precision. Example: total
		// 1000, skipped 200, transferred 300 gives 50.
		return (int) (100L * (transferred + skipped) / totalSize);
	}

	public void addProgress(int numBytes) {
		if (startTime == 0) {
			Log.debugIfEnabled(Strings.decode("") + getFileName());
			startTime = System.currentTimeMillis();
		}
		longAverage.add(numBytes);
		shortAverage.add(numBytes);
		transferred += numBytes;
	}

	public long getRemainingSize() {
		// Skipped bytes do not count toward the remaining size. Example: total 1000 and skipped
		// 200 gives a remaining size of 800, and getRemainingBytes then subtracts 300 transferred
		// to give 500.
		return totalSize - skipped;
	}

	public long getRemainingBytes() {
		return getRemainingSize() - transferred;
	}

	public long getTransferred() {
		return transferred;
	}

	public String getRemainingTime() {
		if (isComplete()) {
			// Once complete, this gives the average rate over the whole run: 800 bytes in 2000 ms
			// gives 800 * 1000 / 2000 = 400.
			long averageRate = getRemainingSize() * 1000L / getElapsedMillis();
			return ByteSizeFormatter.format(averageRate) + Strings.decode("");
		} else {
			return shortAverage.getRateLabel();
		}
	}

	public String getShortFileName() {
		return FileUtil.abbreviateName(getFileName(), 20);
	}

	private long getElapsedMillis() {
		long elapsed = endTime - startTime;
		// Round to at least 1 sec
		if (elapsed < 1000L) {
			elapsed = 1000L;
		}
		return elapsed;
	}

	public String getEtaText() {
		if (isComplete()) {
			return DurationFormatter.formatSeconds((getElapsedMillis() / 1000L));
		} else {
			long averageRate = longAverage.getRate();
			// A zero rate would divide by zero below, so a fixed message is shown instead.
			if (averageRate == 0L) {
				return Messages2.getText(Strings.decode(""));
			} else {
				// Divides the remaining bytes by the long-window rate and formats the result as
				// seconds.
				return DurationFormatter.formatSeconds((getRemainingBytes() / averageRate));
			}
		}
	}

	public String getRemainingTimeText() {
		// Despite the method name, this formats the remaining byte count as a size.
		return ByteSizeFormatter.format(getRemainingBytes());
	}

}
