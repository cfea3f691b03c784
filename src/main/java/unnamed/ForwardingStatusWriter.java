package unnamed;

class ForwardingStatusWriter extends TransferStatusPanel {
	final FileTransfer outer;

	ForwardingStatusWriter(FileTransfer outer, SessionWindow window, FileTransfer transfer) {
		super(window, transfer);
		this.outer = outer;
	}

	@Override
	public void setStatus(String status) {
		outer.handleCommand(status);
	}
}
