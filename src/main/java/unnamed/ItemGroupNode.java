/*
 * Tree node for a group of items, built either from an ItemGroup or from a bare label, and each
 * constructor sets just one of source and label. The count and status texts depend on which kind
 * it is and on the session's game mode. Visibility depends on a show-all setting or on having
 * visible children.
 */
package unnamed;

public class ItemGroupNode extends TreeNode
{
	private ItemGroup source;
	private String label;
	private ClientContext context;

	public ItemGroupNode(ClientContext context, ItemGroup source)
	{
		super(Strings.decode("") + source.getIdentifier());
		this.source = source;
		this.context = context;
	}

	public ItemGroupNode(ClientContext context, String label)
	{
		super(Strings.decode("") + label);
		this.label = label;
		this.context = context;
	}

	@Override
	public boolean isContainer()
	{
		return true;
	}

	public ItemGroup getSource()
	{
		return source;
	}

	public String getLabel()
	{
		return label;
	}

	@Override
	public int getType()
	{
		return 3;
	}

	@Override
	public boolean isExpandable()
	{
		return true;
	}

	@Override
	public String toKey()
	{
		// The numeric prefixes keep keys of the two kinds apart even when a group name equals a
		// label.
		if (source != null)
		{
			return "1 " + source.getName();
		}
		if (label != null)
		{
			return "2 " + label;
		}
		return "";
	}

	@Override
	public boolean isSelectable()
	{
		return true;
	}

	public String getCountSummary()
	{
		if (source == null)
		{
			return String.valueOf(getChildCount());
		}

		// In FLAT mode only the total is shown; otherwise checked and unchecked counts appear,
		// e.g. 3 checked of 10 children gives "3 / 7".
		if (GameMode.forSession(context) == GameMode.FLAT)
		{
			return String.valueOf(getChildCount());
		}

		int activeCount = countChecked();

		return activeCount + " / " + (getChildCount() - activeCount);
	}

	/**
	 * Source nodes take the group's visible count; label nodes count every child for one
	 * particular label and 0 for any other label.
	 */
	public int countChecked()
	{
		if (source != null)
		{
			return source.countVisible();
		}
		else if (label.equalsIgnoreCase(Strings.decode("")))
		{
			return getChildCount();
		}
		return 0;
	}

	public String getStatusText()
	{
		if (source == null)
		{
			if (label.equalsIgnoreCase(Strings.decode("")))
			{
				return getChildCount() + " " + Messages2.getText(Strings.decode(""));
			}
			else if (label.equalsIgnoreCase(Strings.decode("")))
			{
				return getChildCount() + " " + Messages2.getText(Strings.decode(""));
			}
		}

		// Label nodes matching neither label above fall through to here, where countChecked yields
		// 0 or the child count.
		if (GameMode.forSession(context) == GameMode.FLAT)
		{
			return getChildCount() + " " + Messages2.getText(Strings.decode(""));
		}

		int activeCount = countChecked();

		// Unlike getCountSummary this shows checked over total, e.g. "3 / 10" followed by the
		// message text.
		return activeCount + " / " + getChildCount() + " " + Messages2.getText(Strings.decode(""));
	}

	@Override
	public boolean isVisible()
	{
		// Without show-all, a group with no visible children is hidden.
		return isShowAll() || getVisibleChildCount() > 0;
	}

	private boolean isShowAll()
	{
		return context.getSettings().getBoolean(Strings.decode(""));
	}
}
