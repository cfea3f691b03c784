package unnamed;

/** The kinds of transfer messages: the type a header carries. */
public enum Config {
	REPLY_TYPE, TRANSFER, ERROR_TYPE, DATA_TYPE;

	public boolean matches(BaseMessage message) {
		return message.getHeader().getType() == this;
	}

	public boolean accepts(ByteArrayDataSource2 data) {
		return data.getType() == this;
	}
}
