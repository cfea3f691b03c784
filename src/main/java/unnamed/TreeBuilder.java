package unnamed;

import java.io.File;
import java.io.IOException;

import javax.swing.tree.DefaultMutableTreeNode;

public class TreeBuilder {

	private Application context;

	private EntryCallback callback;

	public TreeBuilder(File treeFile, DefaultMutableTreeNode root, Application context, EntryCallback callback) {
		this.context = context;
		this.callback = callback;
		try {
			XmlReader reader = new XmlReader(treeFile);
			reader.next(); // to the root tag
			buildNodes(reader, root, context != null ? Strings.get("") : Strings.get(""));
		} catch (Exception ex) {
			ErrorReporter2.reportException(ex);
		}
	}

	public ConfigStore2 getRoot() {
		// make sure this tree gets always loaded from the correct root, depending on the
		// constructor param
		if (context != null) {
			return context.getConfig();
		} else {
			return ConfigStore.getDefaultConfig();
		}
	}

	private void buildNodes(XmlReader r, DefaultMutableTreeNode root, String path)
			throws IOException, LocatedException {
		String nodeName = r.getName();
		r.next();
		while (!r.isEndTagNamed(nodeName)) {
			if (r.isStartTagNamed(Strings.get(""))) {
				DefaultMutableTreeNode node = new DefaultMutableTreeNode(
						Messages2.getText(r.getAttribute(Strings.get(""))));
				buildNodes(r, node, path + "." + r.getAttribute(Strings.get("")));
				root.add(node);
			} else if (r.isStartTagNamed(Strings.get("")) || r.isStartTagNamed(Strings.get(""))
					|| r.isStartTagNamed(Strings.get(""))) {
				if (TreeItemData.isApplicable(r, context)) {
					OwnedEntry entry = new OwnedEntry(this, r, context, path, callback);
					root.add(new DefaultMutableTreeNode(entry));
				}

			} else if (r.isStartTagNamed(Strings.get(""))) {
				if (TreeItemData.isApplicable(r, context)) {
					MenuEntry3 entry = new MenuEntry3(r);
					root.add(new DefaultMutableTreeNode(entry));
				}
			}
			r.next();
		}
	}

}
