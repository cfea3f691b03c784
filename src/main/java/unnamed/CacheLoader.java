/*
 * Keeps script groups and node groups in two keyed maps, filled from a cache file on disc by load
 * or from a server response by download. Both paths feed readBlocks, which dispatches on start
 * tags to readGroups, readNodes or a server root property. saveCache writes both maps back to the
 * cache file, and parse applies them to the client context by showing and renaming channels and
 * configuring nodes. The download request carries getSignature, so the entries already held shape
 * what is asked of the server. clear disposes the entries; dispose also drops the maps.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Loads, caches and applies the script groups and node groups from the server
 */
public class CacheLoader {
	
	private SessionFactory session;
	private Logger source;
	/**
	 * Script groups keyed by the text read after their start tag; an existing entry is reused and
	 * read again, so a repeated key merges into one object instead of replacing it.
	 */
	private Map groups = new HashMap();
	/**
	 * Node groups, keyed and merged the same way as groups.
	 */
	private Map nodes = new HashMap();
	private ClientContext environment;
	
	public CacheLoader(SessionFactory session, ClientContext environment, Logger source) {
		this.session = session;
		this.environment = environment;
		this.source = source;
	}
	
	private File getCacheFile() {
		return environment.getPermissions().resolve(CacheConfig.CACHE_FILE, null);
	}
	
	/**
	 * Loads the cached script groups and node groups from disc.
	 */
	public void load() throws IOException, LocatedException {
		// A missing, non-regular or zero-length file is skipped, which leaves the maps as they
		// are.
		File f = getCacheFile();
		if (f.isFile() && f.length() > 0) {
			XmlReader reader = new XmlReader(f);
			readBlocks(reader);
		}
	}
	
	public void saveCache() {
		// Groups are written before nodes, each in map iteration order, under one shared cache
		// element.
		XmlElement3 root = new XmlElement3(Strings.text(""));
		XmlElement3 cacheElem = root.createChild(Strings.text(""));
		XmlElement3 groupsElem = cacheElem.createChild(Strings.text(""));
		for (Iterator iter = groups.values().iterator(); iter.hasNext();) {
			ScriptGroup item = (ScriptGroup) iter.next();
			groupsElem.appendChild(item.toElement());
		}
		XmlElement3 nodesElem = cacheElem.createChild(Strings.text(""));
		for (Iterator iter = nodes.values().iterator(); iter.hasNext();) {
			NodeGroup item = (NodeGroup) iter.next();
			nodesElem.appendChild(item.toElement());
		}
		root.saveToFile(getCacheFile());
	}
	
	/**
	 * Loads the list of script groups from the server
	 */
	public void download() throws IOException, SoapFaultException, LocatedException {
		ServiceResponse svcr;
		try {
			// If the SOAP fault text contains a marker, the session fallback is applied and
			// nothing is read. Otherwise, when entries are held, they are cleared and the request
			// is retried once. After clear, getCount is 0 and the signature is null, so a second
			// fault is rethrown instead of recursing again.
			svcr = session.request(getSignature(), null).send(source);
		} catch (SoapFaultException sfe) {
			if (sfe.getFaultString().contains(Strings.text(""))) {
				session.getFallback().apply(source);
				return;
			} else if (getCount() > 0) {
				AppLog.ui.log(Strings.text(""));
				clear();
				download();
				return;
			} else {
				throw sfe;
			}
		}
		
		// The response is read into the same maps, merging with whatever entries are still held.
		readBlocks(svcr.getReader());
		
	}

	/**
	 * Reads the group blocks from the xml stream until the document ends or
	 * the environment flag is no longer set.
	 */
	private void readBlocks(XmlReader reader) throws IOException, LocatedException {
		while (!reader.isEndDocument()) {
			// Reading stops early once the context flag is cleared, so only the blocks read before
			// that point are added.
			if (!environment.isOtherFlagSet())
			{
				return;
			}
			
			if (reader.isStartTagNamed(Strings.text(""))) {
				readGroups(reader);
			}
			if (reader.isStartTagNamed(Strings.text(""))) {
				readNodes(reader);
			}
			if (reader.isStartTagNamed(Strings.text("")) && environment != null) {
				environment.getServerRoot().setProperty(
					Strings.text(""),
					reader.nextText());
			}
			// Each tag check above runs in turn, then the reader advances one event per pass.
			reader.next();
		}
		
	}

	private void readGroups(XmlReader reader) throws IOException, LocatedException {
		// Runs until the matching end tag or the end of the document; the key text is read first,
		// then the group reads its own body from the same reader.
		while (reader.notEndTagOrDocument(Strings.text(""))) {
			if (reader.isStartTagNamed(Strings.text(""))) {
				String key = reader.nextText();
				if (!groups.containsKey(key)) {
					groups.put(key, new ScriptGroup(key));
				}
				((ScriptGroup) groups.get(key)).read(reader);
			} else {
				reader.next();
			}
		}
	}
	
	private void readNodes(XmlReader reader) throws IOException, LocatedException {
		// Same pattern as readGroups, but for node groups.
		while (reader.notEndTagOrDocument(Strings.text(""))) {
			if (reader.isStartTagNamed(Strings.text(""))) {
				String key = reader.nextText();
				if (!nodes.containsKey(key)) {
					nodes.put(key, new NodeGroup(key));
				}
				((NodeGroup) nodes.get(key)).read(reader);
			} else {
				reader.next();
			}
		}
	}
	
	public int getCount() {
		return groups.size() + nodes.size();
	}
	
	public String getSignature() {
		// Starts from null and folds every node signature, then every group signature, through
		// PathUtil2.combine; with both maps empty the result stays null.
		String s = null;
		for (Iterator iter = nodes.values().iterator(); iter.hasNext();) {
			NodeGroup item = (NodeGroup) iter.next();
			s = PathUtil2.combine(s, item.getSignature());
		}
		for (Iterator iter = groups.values().iterator(); iter.hasNext();) {
			ScriptGroup item = (ScriptGroup) iter.next();
			s = PathUtil2.combine(s, item.getSignature());
		}
		return s;
	}
	
	public void parse() {
		for (Iterator iter = groups.values().iterator(); iter.hasNext();) {
			ScriptGroup item = (ScriptGroup) iter.next();
			// Each script group makes its target channel visible and gives it the group's name.
			ItemGroup channel = environment.findChannel(item.getTargetName());
			channel.setVisible(true);
			channel.setName(item.getName());
		}
		for (Iterator iter = nodes.values().iterator(); iter.hasNext();) {
			NodeGroup item = (NodeGroup) iter.next();
			Item2 node = null;
			// A node group is applied to the server root when its key matches a marker (ignoring
			// case and null), or to the node found for a valid target. A target with no node is
			// logged and skipped, and any other group is skipped too, with an optional debug dump.
			if (StringUtils.equalsIgnoreCaseNullSafe(item.getKey(), Strings.text(""))) {
				node = environment.getServerRoot();
			} else if (item.getTarget() != null && item.isTargetValid()) {
				node = environment.findNode(item.getTarget());
				if (node == null) {
					Log.error(Strings.text("") + item.toElement().toString());
					continue;
                }
				node.setFlag(ImageFlag.ALPHA, true);
                AppLog.ui.debug(Strings.text("") + node + Strings.text(""));
			} else {
				if (item.toElement().toString().contains(Strings.text(""))) {
					Log.debugIfEnabled(
						Strings.text("")
						+ item.toElement().toPrettyString());
				}
				continue;
			}
			node.setProperty(Strings.text(""), item.getValue());
			node.setDisplayName(item.getDisplayName());
			// Each member name is resolved to a channel and added to the node's group.
			for (Iterator subiter = item.getMembers().iterator(); subiter.hasNext();) {
				String member = (String) subiter.next();
				node.getGroup().add(environment.findChannel(member));
			}
		}
	}

	public void clear() {
		// Node groups are disposed and removed before script groups.
		for (Iterator iter = nodes.values().iterator(); iter.hasNext();) {
			NodeGroup item = (NodeGroup) iter.next();
			item.dispose();
		}
		nodes.clear();
		for (Iterator iter = groups.values().iterator(); iter.hasNext();) {
			ScriptGroup item = (ScriptGroup) iter.next();
			item.dispose();
		}
		groups.clear();
	}
	
	public void dispose() {
		clear();
		// From here on the maps are null, so any later call that iterates or queries them throws
		// NullPointerException.
		nodes = null;
		groups = null;
	}
	
}
