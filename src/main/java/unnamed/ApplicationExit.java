package unnamed;

import java.io.IOException;

public class ApplicationExit {

	public static void shutDown(boolean b) {

		Log.logInfoLine("");
		Log.logInfoLine(Strings.get(""));
		Log.logInfoLine(DiagnosticsReport.getDiagnosticsText());
		Log.logInfoLine(Strings.get(""));
		Log.logInfoLine("");
		Log.logInfoLine(Strings.get(""));

		ResourceCache.saveCache();
		if (App.service != null) {
			App.service.shutdown();
		}
		ConfigStore.saveConfig();
		EntryRegistry.save();
		ChatBridge.dispose();

		// neustarten?
		if (b) {
			restart();
		}

		Log.logInfoLine(Strings.get(""));
		System.exit(0);
	}

	/** Methode zum Neustarten des Programms */
	private static void restart() {

		Log2.print(Strings.get(""));

		if (Platform.isWindows()) {
			try {
				Runtime.getRuntime().exec(Strings.get(""));
				return;
			} catch (Exception ex2) {
				try {
					Runtime.getRuntime().exec(Strings.get(""));
					return;
				} catch (Exception ex3) {
					try {
						Runtime.getRuntime().exec(Strings.get(""));
						return;
					} catch (Exception ex4) {
						// handled wie Java Restart
					}
				}
			}
		}

		if (Platform.isMacOSX()) {
			try {
				Runtime.getRuntime().exec(Strings.get(""));
				return;
			} catch (Exception ex4) {
				// handled wie Java Restart
			}
		}

		try {
			String command = buildRestartCommand();
			Log2.print(Strings.get("") + command);
			Runtime.getRuntime().exec(command);
		} catch (Exception ex) {
			Log.error(Strings.get(""), ex);
			Dialogs.showMessage(Messages2.getText(Strings.get("")),
					"");
		}

	}

	public static String buildRestartCommand() throws IOException {
		String paths1 = FileUtil.encodePathList(System.getProperty(Strings.get("")),
				System.getProperty(Strings.get("")));
		String paths2 = FileUtil.encodePathList(System.getProperty(Strings.get("")),
				System.getProperty(Strings.get("")));
		String command = FeatureFlags.getCommandPrefix()
				+ Strings.get("") + paths1 + Strings.get("") + paths2 + Strings.get("");
		return command;
	}

	public static void confirmShutdown(String msg) {
		if (Dialogs.confirm(msg, Messages2.getText(Strings.get("")))) {
			App.requestExit(true);
		}
	}

}
