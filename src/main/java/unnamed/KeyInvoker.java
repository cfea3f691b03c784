package unnamed;

/**
 * runnable that passes the key to Launcher.instance.invoke
 */
final class KeyInvoker implements Runnable {
	final String key;

	KeyInvoker(final String key) {
		this.key = key;
	}

	public void run() {
		Launcher.instance.invoke(key);
	}
}
