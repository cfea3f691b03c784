package unnamed;

public class SessionSyncTask extends AbstractTreeView {
	protected ClientContext session;

	public SessionSyncTask(ClientContext session) {
		this.session = session;
	}

	@Override
	public int compare(TreeNode node1, TreeNode node2) {
		if (node1 instanceof ConditionalMenuItem && node2 instanceof ConditionalMenuItem) {
			Item2 item1 = ((ConditionalMenuItem)node1).getItem();
			Item2 item2 = ((ConditionalMenuItem)node2).getItem();
			return ItemSorter.compare(session, item1, item2);
		}
		if (node1 instanceof ConditionalMenuItem || node2 instanceof ConditionalMenuItem) {
			Log2.print(Strings.decode("") + node1 + Strings.decode("") + node2);
		}
		return ObjectComparator.INSTANCE.compare(node1.getTooltip(), node2.getTooltip());
	}

	@Override
	public void populate() {
		if (!session.isFlagSet()) {
			Log.info(Strings.decode("") + session.hashCode());
			return;
		}
		try {
			tree.removeMatching(Strings.decode(""));
			tree.removeMatching(Strings.decode(""));
			AppLog.traceLog.log(Strings.decode(""));
			syncWindows();
			AppLog.traceLog.log(Strings.decode(""));
			applyMappings();
			AppLog.traceLog.log(Strings.decode(""));
			applyFilter(true, false, Strings.decode(""));
		} catch (Throwable e) {
			ErrorReporter2.reportError(Strings.decode(""), e);
		}
	}

	private void syncWindows() {
		GameMode mode = GameMode.forSession(session);
		if (mode == GameMode.GROUPED || mode == GameMode.GROUPED_WITH_SPECIAL) {
			for (ItemGroup group : session.getChannelManager().getGroups()) {
				if (!(group.isVisible())) {
					continue;
				}
				tree.addChild(new ItemGroupNode(session, group), Strings.decode(""));
			}
			if (mode == GameMode.GROUPED_WITH_SPECIAL) {
				tree.addChild(new ItemGroupNode(session, Strings.decode("")), Strings.decode(""));
			}
		} else if (mode == GameMode.SPLIT) {
			tree.addChild(new ItemGroupNode(session, Strings.decode("")), Strings.decode(""));
			tree.addChild(new ItemGroupNode(session, Strings.decode("")), Strings.decode(""));
		}
		syncNamedItems();
	}

	public void syncNamedItems() {
		for (NamedItem namedItem : (NamedItem[])NamedItem.map.values().toArray(new NamedItem[0])) {
			if (session.getSettings().isEnabled(namedItem)) {
				if (!tree.hasChildNamed(Strings.decode("") + namedItem.getName())) {
					tree.addChild(new PluginPanel(session, namedItem), Strings.decode(""));
				}
			} else {
				if (tree.hasChildNamed(Strings.decode("") + namedItem.getName())) {
					tree.removeMatching(Strings.decode("") + namedItem.getName());
				}
			}
		}
	}

	private void applyMappings() {
		GameMode mode = GameMode.forSession(session);
		for (Item2 item : session.getAccountCache().toArray2()) {
			if (!(item.isAvailable())) {
				AppLog.traceLog.debug(Strings.decode("") + item);
				continue;
			}
			TreeNode node = null;
			if (mode == GameMode.FLAT) {
				node = tree;
			} else if (mode == GameMode.GROUPED_WITH_SPECIAL && item.isSpecial()) {
				node = findNodeByName(Strings.decode(""));
			} else if (mode == GameMode.SPLIT) {
				node = findNodeByName(item.isSpecial() ? Strings.decode("") : Strings.decode(""));
			} else if (mode == GameMode.GROUPED || mode == GameMode.GROUPED_WITH_SPECIAL) {
				if (item.getGroupKeys().size() == 0) {
					node = tree;
				} else {
					// an item that belongs to groups is inserted under each of its group nodes
					for (ItemGroup group : item.getGroups()) {
						TreeNode groupNode = findNodeFor(group);
						AppLog.traceLog.debug(Strings.decode("") + item + Strings.decode("") + groupNode);
						if (groupNode != null) {
							groupNode.insertChild(new ConditionalMenuItem(session, item), false, Strings.decode(""));
						}
					}
					node = null;
				}
			}
			if (node != null) {
				AppLog.traceLog.debug(Strings.decode("") + item + Strings.decode("") + node);
				node.insertChild(new ConditionalMenuItem(session, item), false, Strings.decode(""));
			}
		}
	}
}
