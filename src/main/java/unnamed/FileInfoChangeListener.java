package unnamed;

/** Shows the changes of its item on the file page. */
class FileInfoChangeListener extends NullListener {
	final FileInfoPanel panel;

	FileInfoChangeListener(FileInfoPanel panel) {
		this.panel = panel;
	}

	@Override
	public void itemChanged(Item2 item, EventType event, Object data) {
		if (item == panel.fileInfo && panel.pathField != null)
			panel.refreshLabels();
	}
}
