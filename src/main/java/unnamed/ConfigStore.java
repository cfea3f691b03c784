package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

public class ConfigStore extends ConfigBase {
	public static List bookmarks = new ArrayList();
	public static Map accounts = new HashMap();
	public static List history = new ArrayList();

	public static void init() {
		PluginRegistry.addListener(new ConfigPlugin());
	}

	public static File getConfigFile() {
		return AppSettings.getFileEnsuringDir(StringDecoder.decode(""));
	}

	public static void saveConfig() {
		File configFile = getConfigFile();
		if (configFile.isDirectory()) // its name is a hidden text: the path names no file to write
			return;
		File tempFile = new File(configFile.toString()
				+ StringDecoder.decode(""));
		if (configFile.isFile())
			configFile.renameTo(tempFile);
		try {
			XmlElement3 root = new XmlElement3(StringDecoder.decode(""));

			XmlElement3 propsElem = root.createChild(StringDecoder.decode(""));
			getProperties().writeTo(propsElem);

			XmlElement3 settingsElem = root.createChild(StringDecoder.decode(""));
			for (String name : (ArrayList<String>) ConfigRegistry.names) {
				XmlElement3 elem = settingsElem.createChild(StringDecoder.decode(""));
				elem.setAttribute(StringDecoder.decode(""), name);
				elem.setAttribute(StringDecoder.decode(""), ""
						+ ConfigRegistry.isFlagged(name));
			}

			root.appendChild(buildConfigXml());

			XmlElement3 accountsElem = root.createChild(StringDecoder.decode(""));
			for (Iterator iter = accounts.values().iterator(); iter.hasNext();) {
				BookmarkEntry entry = (BookmarkEntry) iter.next();
				XmlElement3 elem = accountsElem.createChild(StringDecoder.decode(""));
				elem.setAttribute(StringDecoder.decode(""), entry.getType());
				elem.setEncodedAttribute(StringDecoder.decode(""), entry
						.getDescription());
				elem.setEncodedAttribute(StringDecoder.decode(""), entry.getUsername());
				elem.setEncodedAttribute(StringDecoder.decode(""), entry.getPassword());
				elem.setEncodedAttribute(StringDecoder.decode(""), entry.getHost());
				elem
						.setBooleanAttribute(StringDecoder.decode(""), entry
								.isRunCommandEnabled());
				elem.setEncodedAttribute(StringDecoder.decode(""), entry.getCommand());
				elem
						.setBooleanAttribute(StringDecoder.decode(""), entry
								.isOpenUrlEnabled());
				elem.setEncodedAttribute(StringDecoder.decode(""), entry.getUrl());
			}

			XmlElement3 bookmarksElem = root.createChild(StringDecoder.decode(""));
			for (Iterator iter = bookmarks.iterator(); iter.hasNext();) {
				NamedEntry entry = (NamedEntry) iter.next();
				XmlElement3 elem = bookmarksElem.createChild(StringDecoder.decode(""));
				elem.setAttribute(StringDecoder.decode(""), Codec2.encode(entry.name));
				elem.setAttribute(StringDecoder.decode(""), entry.category.name());
				elem.setAttribute(StringDecoder.decode(""), Codec2.encode(entry.label));
				elem.setAttribute(StringDecoder.decode(""), Codec2.encode(entry.tag));
				elem.setText(Codec2.encode(entry.keyword));
			}

			XmlElement3 urlsElem = root.createChild(StringDecoder.decode(""));
			for (Iterator iter = Endpoint.instances.iterator(); iter.hasNext();) {
				Endpoint model = (Endpoint) iter.next();
				XmlElement3 elem = urlsElem.createChild(StringDecoder.decode(""));
				elem.setText(model.getHostAndPort());
				if (urlsElem.getChildCount() >= 10)
					break;
			}

			XmlElement3 historyElem = root.createChild(StringDecoder.decode(""));
			for (Iterator iter = history.iterator(); iter.hasNext();) {
				String cmd = (String) iter.next();
				XmlElement3 elem = historyElem.createChild(StringDecoder.decode(""));
				elem.setAttribute(StringDecoder.decode(""), cmd);
			}

			XmlElement3 rulesElem = root.createChild(StringDecoder.decode(""));
			for (Iterator iter = NamedItem.map.values().iterator(); iter
					.hasNext();) {
				NamedItem entry = (NamedItem) iter.next();
				XmlElement3 elem = rulesElem.createChild(StringDecoder.decode(""));
				elem.setEncodedAttribute(StringDecoder.decode(""), entry.getName());
				elem.setEncodedAttribute(StringDecoder.decode(""), entry
						.getDescription());
				elem.setEncodedAttribute(StringDecoder.decode(""), entry.getKey());
			}

			root.saveToFile(configFile);
			if (!tempFile.equals(configFile)) // the suffix is a hidden text
				tempFile.delete();
		} catch (Exception ex) {
			System.err.println(StringDecoder.decode(""));
			ex.printStackTrace();
		} catch (Error err) {
			System.err.println(StringDecoder.decode(""));
			err.printStackTrace();
		}
	}

	private static XmlElement3 buildConfigXml() {
		XmlElement3 root = new XmlElement3(StringDecoder.decode(""));
		for (Iterator iter = ScriptLoader.registry.iterator(); iter.hasNext();) {
			ColoredLink base = (ColoredLink) iter.next();
			if (base instanceof ConnectionRecord) {
				try {
					XmlElement3 elem = root.createChild(StringDecoder.decode(""));
					elem.setAttribute(StringDecoder.decode(""), base.getProtocol());
					elem.setAttribute(StringDecoder.decode(""), Codec2.encode(base
							.getName()));
					elem.setAttribute(StringDecoder.decode(""), base.getScheme().toString());
					elem.setText(Codec2.encode(base.getExpression()));
				} catch (Exception ex) {
					ErrorReporter2.report(StringDecoder.decode("") + base, ex);
				}
			}
		}
		return root;
	}

	public static void loadConfig() {
		File configFile = getConfigFile();
		File tempFile = new File(configFile.toString()
				+ StringDecoder.decode(""));
		File file = tempFile.isFile() ? tempFile : configFile;
		if (!file.isFile()) {
			resetDefaults();
			return;
		}

		ConfigRegistry.names.clear();
		try {
			XmlReader r = new XmlReader(file);
			while (r.notEndDocument()) {
				if (r.isStartTagNamed(StringDecoder.decode("")))
					getProperties().loadProperties(r, true);
				else if (r.isStartTagNamed(StringDecoder.decode("")))
					loadSettings(r);
				else if (r.isStartTagNamed(StringDecoder.decode("")))
					loadTabs(r);
				else if (r.isStartTagNamed(StringDecoder.decode("")))
					loadBookmarks(r);
				else if (r.isStartTagNamed(StringDecoder.decode("")))
					loadConnections(r);
				else if (r.isStartTagNamed(StringDecoder.decode("")))
					loadAccounts(r);
				else if (r.isStartTagNamed(StringDecoder.decode("")))
					loadHistory(r);
				else if (r.isStartTagNamed(StringDecoder.decode("")))
					loadRules(r);
				r.next();
			}

			if (ConfigRegistry.names.isEmpty())
				ConfigRegistry.initFlags();
			if (bookmarks.isEmpty())
				addDefaultBookmarks();
		} catch (Exception ex) {
			ex.printStackTrace();
			JOptionPane.showMessageDialog(null, file
					+ StringDecoder.decode(""));
			file.delete();

			resetDefaults();
		}
	}

	private static void loadSettings(XmlReader r) throws IOException,
			LocatedException {
		while (r.notEndTagOrDocument(StringDecoder.decode(""))) {
			if (r.isStartTagNamed(StringDecoder.decode(""))) {
				String name = r.getAttribute(StringDecoder.decode(""));
				ConfigRegistry.addName(name);
				ConfigRegistry
						.setFlag(name, r.attributeIsTrue(StringDecoder.decode("")));
			}
			r.next();
		}
	}

	private static void loadTabs(XmlReader r) throws IOException,
			LocatedException {
		while (!r.isEndTagNamed(StringDecoder.decode(""))) {
			if (r.isStartTagNamed(StringDecoder.decode(""))) {
				String text = r.nextText();
				Endpoint model = Endpoint.parse(text);
				if (model != null) {
					model.setName(StringDecoder.decode(""));
					Endpoint.instances.add(model);
				}
			}
			r.next();
		}
	}

	private static void loadBookmarks(XmlReader r) throws IOException,
			LocatedException {
		while (!r.isEndTagNamed(StringDecoder.decode(""))) {
			if (r.isStartTagNamed(StringDecoder.decode(""))) {
				NamedEntry entry = new NamedEntry();
				entry.name = Codec2.decode(r
						.getAttribute(StringDecoder.decode("")));
				entry.category = ActionType.parse(r
						.getAttribute(StringDecoder.decode("")));
				entry.label = Codec2.decode(r
						.getAttribute(StringDecoder.decode("")));
				entry.tag = Codec2.decode(r
						.getAttribute(StringDecoder.decode("")));
				entry.keyword = Codec2.decode(r.nextText());
				bookmarks.add(entry);
			}
			r.next();
		}
	}

	private static void loadConnections(XmlReader r) throws IOException,
			LocatedException {
		while (!r.isEndTagNamed(StringDecoder.decode(""))) {
			if (r.isStartTagNamed(StringDecoder.decode(""))) {
				ConnectionRecord record = new ConnectionRecord();
				record.setProtocol(r
						.getAttribute(StringDecoder.decode("")));
				record.setScheme(r.getAttribute(StringDecoder.decode("")));
				record.setName(Codec2.decode(r
						.getAttribute(StringDecoder.decode(""))));
				record.setExpression(Codec2.decode(r.nextText()));
				ScriptLoader.registry.add(record);
			}
			r.next();
		}
	}

	private static void loadAccounts(XmlReader r) throws IOException,
			LocatedException {
		while (r.notEndTagOrDocument(StringDecoder.decode(""))) {
			if (r.isStartTagNamed(StringDecoder.decode(""))) {
				BookmarkEntry entry = new BookmarkEntry();
				entry.setDescription(r
						.getDecodedAttribute(StringDecoder.decode("")));
				entry.setUsername(r.getDecodedAttribute(StringDecoder.decode("")));
				entry.setPassword(r.getDecodedAttribute(StringDecoder.decode("")));
				entry.setHost(r.getDecodedAttribute(StringDecoder.decode("")));
				entry.setType(r.getAttribute(StringDecoder.decode("")));
				entry.setRunCommandEnabled(r
						.attributeIsTrue(StringDecoder.decode("")));
				entry.setCommand(r
						.getDecodedAttribute(StringDecoder.decode("")));
				entry.setOpenUrlEnabled(r
						.attributeIsTrue(StringDecoder.decode("")));
				entry.setUrl(r.getDecodedAttribute(StringDecoder.decode("")));
				accounts.put(entry.getDescription(), entry);
			}
			r.next();
		}
	}

	private static void loadHistory(XmlReader r) throws IOException,
			LocatedException {
		while (r.notEndTagOrDocument(StringDecoder.decode(""))) {
			if (r.isStartTagNamed(StringDecoder.decode(""))) {
				String cmd = r.getAttribute(StringDecoder.decode(""));
				history.add(cmd);
			}
			r.next();
		}
	}

	private static void loadRules(XmlReader r) throws IOException,
			LocatedException {
		while (r.notEndTagOrDocument(StringDecoder.decode(""))) {
			if (r.isStartTagNamed(StringDecoder.decode(""))) {
				addRule(new NamedItem(r
						.getDecodedAttribute(StringDecoder.decode("")), r
						.getDecodedAttribute(StringDecoder.decode("")), r
						.getDecodedAttribute(StringDecoder.decode(""))));
			}
			r.next();
		}
	}

	private static void resetDefaults() {
		ConfigRegistry.initFlags();
		addDefaultBookmarks();
	}

	private static void addDefaultBookmarks() {
		bookmarks.add(new NamedEntry(StringDecoder
				.decode(""), ActionType.PRIMARY,
				StringDecoder.decode(""), StringDecoder.decode(""),
				""));
		bookmarks.add(new NamedEntry(StringDecoder
				.decode(""), ActionType.PRIMARY,
				StringDecoder.decode(""), StringDecoder.decode(""),
				""));
		bookmarks.add(new NamedEntry(StringDecoder
				.decode(""), ActionType.SECONDARY,
				StringDecoder.decode(""), StringDecoder.decode(""),
				""));
		bookmarks.add(new NamedEntry(StringDecoder
				.decode(""), ActionType.TERTIARY,
				StringDecoder.decode(""), StringDecoder.decode(""),
				""));
		bookmarks.add(new NamedEntry(StringDecoder
				.decode(""), ActionType.QUATERNARY,
				StringDecoder.decode(""), StringDecoder.decode(""),
				""));
		for (int i = bookmarks.size(); i < 8; i++)
			bookmarks.add(new NamedEntry(StringDecoder.decode(""),
					ActionType.PRIMARY, "", "", ""));
	}

	private static void addRule(NamedItem item) {
		NamedItem.map.put(item.getName(), item);
	}

	public static void loadState() {
		if (!containsProperty(StringDecoder.decode(""))) {
			setProperty(StringDecoder.decode(""), true);
		}
		if (NamedItem.map.isEmpty()) {
			addRule(new NamedItem(StringDecoder
					.decode(""),
					StringDecoder
							.decode(""),
					StringDecoder.decode("")));
			addRule(new NamedItem(StringDecoder
					.decode(""),
					StringDecoder
							.decode(""),
					StringDecoder.decode("")));
			addRule(new NamedItem(StringDecoder.decode(""),
					StringDecoder
							.decode(""),
					StringDecoder.decode("")));
			addRule(new NamedItem(StringDecoder
					.decode(""),
					StringDecoder.decode(""),
					StringDecoder.decode("")));
		}
		if (!StringDecoder.decode("").isEmpty()) try { // the state file's name is a hidden text
			XmlReader r = new XmlReader(AppSettings.getFileEnsuringDir(StringDecoder
					.decode("")));
			while (r.notEndDocument()) {
				if (r.isStartTagNamed(StringDecoder.decode("")))
					getProperties().loadProperties(r, false);
				r.next();
			}
		} catch (Exception ex) {
			ErrorReporter2.report(StringDecoder.decode(""), ex);
		}
	}

}
