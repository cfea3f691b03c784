package unnamed;

/**
 * Stand-in for a message of the peers' task protocol, which no connection of the program carries
 * (see README): the header that says which task, kind and part of a transfer it is.
 */
public class BaseMessage {
	private final Header header = new Header();

	public Header getHeader() {
		return header;
	}

	/** The numbers a transfer message carries; the peer sets those it answers with. */
	public static class Header {
		int taskId, sequenceId, totalSize;
		long offset, status;
		String sessionKey;
		Config type;

		public void setTaskId(int taskId) {
			this.taskId = taskId;
		}

		public void setType(Config type) {
			this.type = type;
		}

		public Config getType() {
			return type;
		}

		public void setTotalSize(long totalSize) {
			this.totalSize = (int) totalSize;
		}

		public int getTotalSize() {
			return totalSize;
		}

		public void setSessionKey(String sessionKey) {
			this.sessionKey = sessionKey;
		}

		public void setOffset(long offset) {
			this.offset = offset;
		}

		public long getOffset() {
			return offset;
		}

		public int getSequenceId() {
			return sequenceId;
		}

		/** 2: the sender cancelled; 4: the transfer failed. */
		public long getStatus() {
			return status;
		}

		/** How far the transfer is at this part, in percent. */
		public int getProgress() {
			return totalSize == 0 ? 100 : (int) (100L * offset / totalSize);
		}

		/** Takes the other header's numbers, for the part at the offset. */
		void copyFrom(Header other, long partOffset) {
			taskId = other.taskId;
			type = other.type;
			totalSize = other.totalSize;
			sessionKey = other.sessionKey;
			offset = partOffset;
		}
	}
}
