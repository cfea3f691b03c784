package unnamed;

public abstract class SizedApp extends TreeNode {

	public SizedApp(String caption) {
		super(caption);
	}

	public abstract int getSize();
}
