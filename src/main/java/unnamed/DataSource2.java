package unnamed;

/** Stand-in (see BaseMessage): a transfer packet, the part of the data from its offset on, and how much of it has come. */
public abstract class DataSource2 extends BaseMessage {
	protected Progress progress;

	/** Starts counting the bytes of the packet. */
	public void init(PacketBuffer packet) {
		progress = new Progress();
	}

	public Config getType() {
		return getHeader().getType();
	}

	public boolean isCancelled() {
		return getHeader().getStatus() == 2;
	}

	/** Whether the packet's bytes reach the end of the transfer. */
	public boolean isLast() {
		return progress.isComplete();
	}

	public abstract String describe();

	public abstract void verifyLength();

	/** The bytes that have come, of those from the packet's offset to the end of the transfer. */
	public class Progress {
		private long done;

		public long getTotal() {
			return getHeader().getTotalSize() - getHeader().getOffset();
		}

		public void advance(int count) {
			done += count;
		}

		public boolean isComplete() {
			return done >= getTotal();
		}
	}
}
