package unnamed;

public abstract class SizedApp extends BaseApp {

	public SizedApp(String caption) {
		super(caption);
	}

	public abstract int getSize();
}
