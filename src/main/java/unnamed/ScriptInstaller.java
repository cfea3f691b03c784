package unnamed;

import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

public class ScriptInstaller {

	HtmlLogPane logArea;

	public static void promptAndRun() {
		String input = JOptionPane.showInputDialog(null,
				Messages2.getText(Strings.decode("")), Messages2
						.getText(Strings.decode("")), JOptionPane.QUESTION_MESSAGE);
		if (input != null) {
			new CommandThread(input).start();
		}
	}

	public static void runScript(String script) {
		new ScriptInstaller(script);
	}

	public ScriptInstaller(String script) {
		createWindow();
		processScript(script);
	}

	private void createWindow() {
		logArea = new HtmlLogPane();
		WindowUtils2.createFrame(logArea, Messages2.getText(Strings.decode("")), 400, 300);
	}

	private void processScript(String script) {
		try {
			logArea.append(Messages2.getText(Strings.decode("")) + Strings.decode(""));
			String body = HttpClient.httpGet(script);
			if (body == null) {
				logArea.append(Messages2.getText(Strings.decode("")));
				return;
			}
			logArea.append(Messages2.getText(Strings.decode("")));
			XmlReader reader = new XmlReader(body);
			String s2 = null;
			// No other tag is handled until the script name has been read.
			while (reader.notEndDocument()) {
				if (s2 == null) {
					if (reader.isStartTagNamed(Strings.decode(""))) {
						s2 = reader.getAttribute(Strings.decode(""));
						logArea.append(Messages2.format(Strings.decode(""), Strings.decode("")
								+ HtmlUtil.escapeXml(s2) + Strings.decode("")));
					}
				} else {
					if (reader.isStartTagNamed(Strings.decode(""))) {
						downloadFile(reader);
					}
					if (reader.isStartTagNamed(Strings.decode(""))) {
						logArea.append(Messages2.getText(Strings.decode("")));
					}
					if (reader.isStartTagNamed(Strings.decode("")) && JOptionPane.showConfirmDialog(null, Messages2.format(Strings.decode(""), s2), Messages2.getText(Strings.decode("")), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						while (!reader.isEndTagNamed(Strings.decode(""))) {
							applyEntry(reader);
							reader.next();
						}
					}
					if (reader.isStartTagNamed(Strings.decode(""))) {
						String s3 = reader.getAttribute(Strings.decode(""));
						if (s3 == null)
							s3 = reader.nextText();
						logArea.append(Strings.decode("") + HtmlUtil.escapeXml(s3)
								+ Strings.decode(""));
					}
				}
				reader.next();
			}
			logArea.append(Messages2.getText(Strings.decode("")));
		} catch (Exception e) {
			ErrorReporter2.report(Strings.decode("") + script, e);
		}
	}

	private void applyEntry(XmlReader reader) {
		if (reader.isStartTagNamed(Strings.decode(""))) {
			String key = reader.getAttribute(Strings.decode(""));
			String value = reader.getAttribute(Strings.decode(""));
			PropertyKey target = PropertyKey.forName(reader.getAttribute(Strings
					.decode("")));
			if (target != null) {
				Application[] apps = App.getApplications();
				for (int i = 0; i < apps.length; i++) {
					if (StringUtils.equalsNullSafe(key,
							Strings.decode(""))) {
						PropertyHelper.setNamedProperty(
								apps[i].getServerHandler(), target, value);
					}
					if (StringUtils.equalsNullSafe(key,
							Strings.decode(""))) {
						PropertyHelper.setNamedProperty(
								apps[i].getRootNode(), target, value);
						PropertyHelper.setBooleanProperty(
								apps[i].getRootNode(), target, true);
					}
				}
			}
		}
		if (reader.isStartTagNamed(Strings.decode(""))) {
			LookAndFeelManager.applyLookAndFeelSpec(Strings.decode("")
					+ reader.getAttribute(Strings.decode("")));
		}
	}

	private static File resolveDir(String name) {
		if (name.equalsIgnoreCase(Strings.decode(""))) {
			return AppSettings.getFileEnsuringDir(Strings.decode(""));
		} else if (name.equalsIgnoreCase(Strings.decode(""))) {
			return AppSettings.getFileEnsuringDir(Strings.decode(""));
		} else if (name.equalsIgnoreCase(Strings.decode(""))) {
			return AppSettings.getFileEnsuringDir(Strings.decode(""));
		} else if (name.equalsIgnoreCase(Strings.decode(""))) {
			return AppSettings.getFileEnsuringDir(Strings.decode(""));
		} else if (name.equalsIgnoreCase(Strings.decode(""))) {
			return AppSettings.getFileEnsuringDir(Strings.decode(""));
		} else if (name.equalsIgnoreCase(Strings.decode(""))) {
			return AppSettings.getFileEnsuringDir(Strings.decode(""));
		} else if (name.equalsIgnoreCase(Strings.decode(""))) {
			return AppSettings.getFileEnsuringDir(Strings.decode(""));
		} else if (name.equalsIgnoreCase(Strings.decode(""))) {
			return AppSettings.getFileEnsuringDir(Strings.decode(""));
		} else if (name.equalsIgnoreCase(Strings.decode(""))) {
			return AppSettings.getFileEnsuringDir(Strings.decode(""));
		} else if (name.equalsIgnoreCase(Strings.decode(""))) {
			return AppSettings.getFileEnsuringDir(Strings.decode(""));
		} else if (name.equalsIgnoreCase(Strings.decode(""))) {
			return AppSettings.getFileEnsuringDir(Strings.decode(""));
		} else if (name.equalsIgnoreCase(Strings.decode(""))) {
			return AppSettings.getFileEnsuringDir(Strings.decode(""));
		} else if (name.equalsIgnoreCase(Strings.decode(""))) {
			return AppSettings.getFileEnsuringDir(Strings.decode(""));
		} else if (name.equalsIgnoreCase(Strings.decode(""))) {
			return new File(Strings.decode(""));
		} else if (name.equalsIgnoreCase(Strings.decode(""))) {
			return new File(Strings.decode(""));
		} else if (name.equalsIgnoreCase(Strings.decode(""))) {
			return new File(Strings.decode(""));
		}
		return null;
	}

	private static boolean isInsideDir(File dir, File target) throws IOException {
		String dirPath = dir.getCanonicalPath();
		if (!dirPath.endsWith(File.separator)) {
			dirPath = dirPath + File.separator;
		}
		return target.getCanonicalPath().startsWith(dirPath);
	}

	private void downloadFile(XmlReader reader) {
		try {
			String dirName = reader.getAttribute(Strings.decode(""));
			logArea.append(Strings.decode("") + dirName
					+ Strings.decode(""));
			File file = resolveDir(dirName);
			if (file == null) {
				logArea.append(Strings.decode("") + dirName + Strings.decode(""));
				return;
			}
			file.mkdirs();
			String mode = reader.getAttribute(Strings.decode(""));
			String source = reader.getAttribute(Strings.decode(""));
			String cleaned = StringUtils
					.replace(source, " ", Strings.decode(""));
			if (mode == null || mode.equalsIgnoreCase(Strings.decode(""))) {
				File target = new File(file, source.substring(source
						.lastIndexOf("/") + 1));
				if (!isInsideDir(file, target)) {
					throw new IOException(source);
				}
				if (!target.exists()) {
					new ConsoleAppender(this, cleaned, target).start();
				} else {
					logArea.append(Strings.decode("") + source
							+ Strings.decode(""));
				}
			}
			if (mode != null && mode.equalsIgnoreCase(Strings.decode(""))) {
				ResourceLoader.downloadAndUnzip(FileUrlUtils.toUrl(cleaned), file);
			}
		} catch (Exception e) {
			ErrorReporter2.report(Strings.decode(""), e);
		}
	}
}
