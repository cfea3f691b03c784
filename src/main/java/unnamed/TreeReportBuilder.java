/*
 * Builds an XML report on top of the base loader's content. It adds the current selection's
 * details, each channel group, the queued messages, each item from the account cache with its
 * optional properties, and the primary and secondary selection lists. A local step counter
 * advances as the work proceeds, so a failure is reported with the point reached and fillReport
 * returns false instead of throwing. addNodeDetails is shared by the selection, the groups and the
 * items, and it rethrows null-pointer failures so the outer handler sees them too.
 */
package unnamed;

import java.awt.Color;
import java.util.List;

public class TreeReportBuilder extends AbstractDataLoader {

	public TreeReportBuilder(Application application) {
		super(application);
	}

	@Override
	protected boolean fillReport(XmlElement3 element) {
		// step records how far the report got, for the error message
		int step = 0;
		try {
			// This attribute is set before the base class adds its part, and a false result from
			// super.fillReport ends the report at once.
			element.setAttribute(Strings.decode(""), "3");
			if (!super.fillReport(element)) {
				return false;
			}
			int level = 2;
			step = 3;
			// The selection's details come first, then one child per group carrying its identifier
			// and details. The name passed along only labels the trace printed for a null item.
			addNodeDetails(element.createChild(Strings.decode("")), context.getSelection(), Strings.decode(""));
			XmlElement3 groupsNode = element.createChild(Strings.decode(""));
			for (ItemGroup group : context.getChannelManager().getGroups()) {
				XmlElement3 groupNode = groupsNode.createChild(Strings.decode(""));
				groupNode.setAttribute(Strings.decode(""), group.getIdentifier());
				addNodeDetails(groupNode, group, Strings.decode("") + group.getName());
			}
			XmlElement3 node = element.createChild(Strings.decode(""));
			// messages is a raw list whose entries are cast to String and written as child text,
			// in list order.
			for (String s : (List<String>) messages) {
				node.createChild(Strings.decode("")).setText(s);
			}
			XmlElement3 itemsNode = element.createChild(Strings.decode(""));
			Item2[] items = context.getAccountCache().sortedDefault();
			step = 4;
			// Each item gets a detached node that is appended only if something was written into
			// it.
			for (int index = 0; index < items.length; index++) {
				String id = items[index].getId();
				step = 5;
				XmlElement3 itemNode = new XmlElement3(Strings.decode(""));
				itemNode.setAttribute(Strings.decode(""), id);
				itemNode.setIntAttribute(Strings.decode(""), items[index].getCategory().getId());
				if (items[index].containsProperty(Strings.decode(""))) {
					itemNode.createChild(Strings.decode("")).setText(items[index].getPropertyText(Strings.decode("")));
				}
				step = 6;
				// Stub items skip this block and get only the category and name fields above, the
				// node details and the property child below.
				if (!items[index].isStub()) {
					if (items[index].containsProperty(Strings.decode(""))) {
						itemNode.createChild(Strings.decode(""))
								.setText(items[index].getPropertyText(Strings.decode("")));
					}
					itemNode.createChild(Strings.decode("")).setBooleanText(items[index].isActive());
					// The display name is stored, encoded with Codec2, only when it exists and
					// differs from the id. For example, id 'a' with display name 'a' writes
					// nothing.
					if ((items[index].getDisplayName() != null) && !items[index].getDisplayName().equals(id)) {
						itemNode.createChild(Strings.decode("")).setText(Codec2.encode(items[index].getDisplayName()));
					}
					if (items[index].containsProperty(Strings.decode(""))) {
						itemNode.createChild(Strings.decode(""))
								.setText(items[index].getPropertyText(Strings.decode("")));
					}
					if (items[index].containsProperty(Strings.decode(""))) {
						itemNode.createChild(Strings.decode(""))
								.setText(items[index].getPropertyText(Strings.decode("")));
					}
					step = 7;
					if (items[index].containsProperty(Strings.decode(""))) {
						itemNode.createChild(Strings.decode(""))
								.setText(items[index].getProperty(Strings.decode("")));
					}
					if (items[index].containsProperty(Strings.decode(""))) {
						itemNode.createChild(Strings.decode(""))
								.setText(items[index].getProperty(Strings.decode("")));
					}
					// This property is written only when a boolean from the application settings
					// is also set.
					if (items[index].containsProperty(Strings.decode("")) && context.getSettings().getBoolean(Strings.decode(""))) {
						itemNode.createChild(Strings.decode(""))
								.setText(items[index].getPropertyText(Strings.decode("")));
					}
					if (items[index].getBoolean(Strings.decode(""))) {
						itemNode.createChild(Strings.decode("")).setBooleanText(true);
					}
					if (items[index].containsProperty(Strings.decode(""))) {
						long l = items[index].getLong(Strings.decode(""));
						// Only a timestamp still in the future is written; one at or before the
						// current millisecond is dropped.
						if (System.currentTimeMillis() < l) {
							itemNode.createChild(Strings.decode("")).setLongText(l);
						}
					}
					if (items[index].getBoolean(Strings.decode(""))) {
						itemNode.createChild(Strings.decode("")).setBooleanText(true);
					}
					if (items[index].containsProperty(Strings.decode(""))) {
						itemNode.createChild(Strings.decode("")).setText(items[index].getPropertyText(Strings.decode("")));
					}
				}
				step = 8;
				// This runs for stubs too. addNodeDetails may add a details node and link or note
				// children to itemNode, and those count in the child check below.
				addNodeDetails(itemNode, items[index], Strings.decode("") + items[index].getId());
				step = 12;
				if (items[index].containsProperty(Strings.decode(""))) {
					XmlElement3 propsNode = itemNode.createChild(Strings.decode(""));
					propsNode.setAttribute(Strings.decode(""),
							items[index]
									.getProperty(Strings.decode(""),
											Strings.decode("")));
					propsNode.setAttribute(Strings.decode(""),
							items[index].getProperty(Strings.decode("")));
				}
				step = 14;
				// For example, a stub with no optional property, details, link or note leaves
				// itemNode empty, so it is dropped.
				if (itemNode.getChildCount() != 0) {
					itemsNode.appendChild(itemNode);
				}
			}
			int lastStep = 15;
			step = 16;
			// The primary and secondary selections each become a list of names with their selected
			// state.
			addPropertyEntries(element.createChild(Strings.decode("")), context.primarySelection);
			addPropertyEntries(element.createChild(Strings.decode("")), context.secondarySelection);
		} catch (Exception e) {
			// Any exception, including a NullPointerException rethrown by addNodeDetails, is
			// reported with the last step reached and makes the whole report fail.
			ErrorReporter2.report(Strings.decode("") + step, e);
			return false;
		}
		return true;
	}

	/**
	 * Writes an item's per-category entries, its styled property links and its note into element.
	 * A null item prints a labelled stack trace and then fails at the first dereference; that
	 * failure is reported with the inner step and rethrown.
	 */
	private void addNodeDetails(XmlElement3 element, SourceItem item, String name) {
		if (item == null) {
			new NullPointerException(Strings.decode("") + name).printStackTrace();
		}
		int step = 20;
		try {
			// Category entries collect in a detached node, which is appended only if at least one
			// category matched.
			XmlElement3 node = new XmlElement3(Strings.decode(""));
			step = 21;
			node.setAttribute(Strings.decode(""), String.valueOf(item.getRank()));
			step = 22;
			for (Category2 category : Category2.getAll()) {
				step = 23;
				if (item.hasEntry(category)) {
					TextFlags flags = item.getEntry(category);
					step = 24;
					XmlElement3 flagsNode = node.createChild(category.getName());
					// Each category child carries the text, the interval in seconds and the flag
					// string, plus the label when it is non-null and non-empty.
					flagsNode.setAttribute(Strings.decode(""), flags.text);
					flagsNode.setAttribute(Strings.decode(""), String.valueOf(flags.intervalSeconds));
					flagsNode.setAttribute(Strings.decode(""), flags.toFlagString());
					step = 26;
					if (flags.label != null) {
						if (flags.label.length() != 0) {
							flagsNode.setAttribute(Strings.decode(""), flags.label);
						}
					}
					step = 27;
				}
			}
			step = 28;
			if (node.getChildCount() != 0) {
				element.appendChild(node);
			}
			step = 29;
			// A link child is written for every property the item has that resolves to a style.
			// Its color, when present, is written as '#' followed by the ColorUtils hex form,
			// along with the property's boolean value.
			for (PropertyKey property : PropertyKey.values()) {
				if (PropertyHelper.hasProperty(item, property)) {
					ColoredLink link = PropertyHelper.findStyle(item, property);
					if (link != null) {
						XmlElement3 linkNode = element.createChild(Strings.decode(""));
						step = 30;
						Color color = PropertyHelper.getColor(item, link);
						step = 31;
						linkNode.setAttribute(Strings.decode(""), link.getScheme().toString());
						linkNode.setAttribute(Strings.decode(""), link.getName());
						if (color != null) {
							linkNode.setAttribute(Strings.decode(""), "#" + ColorUtils.toHexString(color));
						}
						linkNode.setBooleanAttribute(Strings.decode(""), PropertyHelper.getBooleanProperty(item, property));
						step = 32;
					}
				}
			}
			step = 33;
			// The note is written only when the item has one, with its type alongside.
			if (item.getNote() != null) {
				XmlElement3 infoNode = element.createChild(Strings.decode(""));
				infoNode.setAttribute(Strings.decode(""), String.valueOf(item.getNoteType()));
				infoNode.setAttribute(Strings.decode(""), item.getNote());
			}
		} catch (NullPointerException e) {
			ErrorReporter2.report(Strings.decode("") + step, e);
			throw e;
		}
		step = 34;
	}

	/**
	 * Writes one child per name in selection, recording whether that name is selected. An empty
	 * selection leaves element without children.
	 */
	protected void addPropertyEntries(XmlElement3 element, SelectableList selection) {
		for (String name : selection.toArray()) {
			XmlElement3 node = element.createChild(Strings.decode(""));
			node.setAttribute(Strings.decode(""), name);
			node.setBooleanAttribute(Strings.decode(""), selection.isSelected(name));
		}
	}
}
