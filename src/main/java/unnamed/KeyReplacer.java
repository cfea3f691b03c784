package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** replaces keys in the xml/html text */
public class KeyReplacer extends Registry {
	private static HashMap cache = new HashMap(); // yes, ok, is not thread safe now, i know.
	private static List reloadables = new ArrayList();
	public static int loadStatus = 0;

	/**
	 * clears the cache of already replaced texts
	 */
	public static void clearCache() {
		cache.clear();
	}

	/**
	 * register class for reloading reloadable should have an unique identity
	 * 
	 * @param object
	 *          The object to register.
	 */
	public static void registerReloadable(final Reloadable object) {
		reloadables.add(object);
	}

	/**
	 * unregister object for reloading count is not supported for now, multiple
	 * register calls should be followed by multiple unregister calls
	 * 
	 * @param object
	 *          The object to unregister.
	 */
	public static void unregisterReloadable(final Reloadable object) {
		reloadables.remove(object);
	}

	/**
	 * reloads all registered classes if Reloadable.reloadEnabled of course :-)
	 */
	public static void reloadAll() {
		if (Reloadable.reloadEnabled) {
			for (final Iterator iterator = reloadables.iterator(); iterator.hasNext();) {
				((Reloadable) iterator.next()).reload();
			}
		}
	}

	/**
	 * initializes this class; sets loadStatus to -1 if loading fails.
	 */
	public static void init() {
		try {
			loadStatus = 0;

			loadFiles();
			rebuildPatterns();
		} catch (final Exception e) {
			loadStatus = -1;
			e.printStackTrace();
		}
		Log.info(StringDecoder.decode("") + ConfigRegistry.names.size());
		Log.info(StringDecoder.decode("") + entries.size());
		Log.info(StringDecoder.decode("") + loadStatus);
	}

	private static void loadFiles() {
		final File[] folders = new File[] { AppSettings.getFileEnsuringDir(StringDecoder.decode("")),
				AppSettings.getFileEnsuringDir(StringDecoder.decode("")) };
		final int len = folders.length;
		for (int folderIdx = 0; folderIdx < len; folderIdx++) {
			final File folder = folders[folderIdx];
			final File[] packs = folder.listFiles();
			for (final File packFile : packs) {
				if (!FileUtil.isSkippable(packFile)) {
					if (FileUtil.hasExtension(packFile, StringDecoder.decode(""))) {
						try {
							packFile.renameTo(new File(packFile.getParentFile(), FileUtil.getBaseName(packFile) + StringDecoder.decode("")));
						} catch (final Exception e) {
							System.err.println(StringDecoder.decode(""));
							e.printStackTrace();
						}
					}
					try {
						final FileGroup docFile = new FileGroup(packFile.toString());
						if (docFile.read()) {
							ConfigRegistry.register(docFile);
							ConfigRegistry.addName(docFile.getName());
						}
					} catch (final Exception e) {
						System.err.print(StringDecoder.decode(""));
						System.err.print(StringDecoder.decode("") + packFile);
						e.printStackTrace();
					}
				}
			}
		}
		for (int packIdx = 0; packIdx < ConfigRegistry.names.size(); packIdx++) {
			if (!ConfigRegistry.hasEntry((String) ConfigRegistry.names.get(packIdx))) {
				ConfigRegistry.names.remove(packIdx);
				packIdx--;
			}
		}
		if (!ConfigRegistry.hasEntry(StringDecoder.decode(""))) {
			final FileGroup emptyPack = new FileGroup(AppSettings.getFileEnsuringDir(StringDecoder.decode("")).toString());
			emptyPack.read();
			emptyPack.setName(StringDecoder.decode(""));
			ConfigRegistry.register(emptyPack);
		}
		ConfigRegistry.addName(StringDecoder.decode(""));
	}

	public static void refresh() {
		rebuildPatterns();
		reloadAll();
	}

	public static void rebuildPatterns() {
		entries.clear();
		cache.clear();
		final Iterator settingsIter = ConfigRegistry.names.iterator();
		Object currentPack;
		while (settingsIter.hasNext()) {
			currentPack = settingsIter.next();
			if (ConfigRegistry.isFlagged((String) currentPack) && ConfigRegistry.hasEntry((String) currentPack)) {
				for (final ResourceLocation entry : ConfigRegistry.getEntry((String) currentPack).getLocations()) {
					entries.add(entry);
				}
			}
		}
		Collections.sort(entries, new KeyComparator());
	}

	/**
	 * Replaces all occurrence of special keys with normal text.
	 * 
	 * @param text
	 *          Text to replace keys in.
	 * @return Text with keys replaced by their names.
	 * @throws NullPointerException
	 *           if <code>text</code> is <code>null</code>.
	 */
	public static String replaceKeysWithDefaults(final String text) {
		return replaceKeys(text, ConfigStore.getBoolean(StringDecoder.decode("")), true);
	}

	/**
	 * Replaces special keys with normal text. Results are cached by text.
	 * 
	 * @param text
	 *          Text to replace keys in.
	 * @param selected
	 *          <code>true</code> if keys of non-default packages are replaced
	 *          too, <code>false</code> otherwise.
	 * @param replaceMnemonics
	 *          currently not used.
	 * @return Text with keys replaced by their names.
	 * @throws NullPointerException
	 *           if <code>text</code> is <code>null</code>.
	 */
	public static String replaceKeys(final String text, final boolean selected, final boolean replaceMnemonics) {
		if (text == null) {
			throw new NullPointerException(StringDecoder.decode(""));
		}
		if (cache.containsKey(selected + text)) {
			return (String) cache.get(selected + text);
		} else {
			String result = text;
			int keyOfs;
			ResourceLocation currentLocation;
			String keyName;
			String replacement;
			for (final Iterator iter = entries.iterator(); iter.hasNext();) {
				currentLocation = (ResourceLocation) iter.next();
				if (currentLocation.isEmptyKey()) {
					Log.logger.log(currentLocation.getLocation() + StringDecoder.decode(""));
					continue;
				}
				keyName = HtmlUtil.escapeXml(currentLocation.getKey());
				if (result.indexOf(keyName) != -1 && ConfigRegistry.isFlagged(currentLocation.getPackageName())) {
					Log.logger.debug(currentLocation.getKey() + StringDecoder.decode(""));
					if (ConfigRegistry.isDefault(currentLocation.getPackageName()) || selected) {
						replacement = MarkupText.removeSpaces(currentLocation.getLocation());
						keyOfs = 0;
						while ((keyOfs = result.indexOf(keyName, keyOfs)) != -1) {
							if (!MarkupText.needsEscape(result, keyOfs)) {
								result = result.substring(0, keyOfs) + replacement + result.substring(keyOfs + keyName.length());
								keyOfs += replacement.length();
							} else {
								keyOfs += keyName.length();
							}
						}
					}
				}
			}
			cache.put(selected + text, result);
			return result;
		}
	}

	/**
	 * Replaces the sources of the given resources in the text.
	 * 
	 * @param refs
	 *          Context of the text.
	 * @param text
	 *          Text to replace keys in.
	 * @return Text with the resource sources replaced, or the unchanged text if
	 *         <code>resources</code> is <code>null</code>.
	 */
	public static String replaceAll(final Application app, String text, final Item2 refs, final List resources) {
		if (resources == null) {
			return text;
		}
		try {
			CachedResource resource;
			for (final Iterator iter = resources.iterator(); iter.hasNext();) {
				resource = (CachedResource) iter.next();
				Log.logger.debug(StringDecoder.decode("") + resource.getSource());
				if (resource.getSource().length() == 0) {
					continue;
				}
				text = replaceOne(app, text, resource);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return text;
	}

	private static String replaceOne(final Application app, String result, final CachedResource resource) {
		int keyOfs;
		String replacement;
		int beginIndex = 0;
		final String source = resource.getSource();
		final String keyName = HtmlUtil.escapeXml(source);
		Log.logger.debug(StringDecoder.decode("") + source);
		while ((keyOfs = result.indexOf(keyName, beginIndex)) != -1) {
			if (!MarkupText.needsEscape(result, keyOfs)) {
				if (app.getPermissions().isFileBased(resource)) {
					if (ImageFileUtils.isAnimated(resource.getFile())) {
						System.err.println(StringDecoder.decode("") + resource.getSource() + ", " + resource.getFile());
						replacement = StringDecoder.decode("") + resource.getName() + StringDecoder.decode("") + keyName
								+ StringDecoder.decode("");
					} else {
						final File file = resource.getFile();
						replacement = StringDecoder.decode("") + Base64Encoder.getString(source) + "/" + file
								+ StringDecoder.decode("") + MarkupText.fileToText(file) + StringDecoder.decode("");
					}
				} else {
					replacement = StringDecoder.decode("") + resource.getName() + StringDecoder.decode("") + keyName
							+ StringDecoder.decode("");
				}
				result = result.substring(0, keyOfs) + replacement + result.substring(keyOfs + keyName.length(), result.length());
				beginIndex = keyOfs + replacement.length();
			} else {
				beginIndex = keyOfs + keyName.length();
			}
		}
		return result;
	}
}

// KeyReplacer
