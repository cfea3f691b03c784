package unnamed;

class InputHandler extends FileListPanel {

	final FileGroup keyIndex;

	final ContextMenuListener2 owner;

	InputHandler(ContextMenuListener2 owner, FileGroup keyIndex) {
		this.owner = owner;
		this.keyIndex = keyIndex;
	}

	@Override
	public void onItemSelected(String selection) {
		close();
		ResourceLocation resource = keyIndex.findFile(selection);
		if (resource != null) {
			owner.owner.editor.append(resource.getKey());
		}
	}

	@Override
	public void close() {
		super.close();
		owner.popup = null;
		owner.owner.editor.restoreFocus();
	}
}
