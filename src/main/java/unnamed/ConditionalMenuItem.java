package unnamed;

/** Any {@link ActionType} that can be removed from the menu */
public class ConditionalMenuItem  extends  AbstractAppWindow
{
	public  ConditionalMenuItem(ClientContext s,Item2 b)
	{
		super(s,b);
	}
	@Override
	public boolean isSticky()
	{
		return true;
	}

	@Override
	public int getOrder()
	{
		return 5;
	}

	@Override
	public String getLabel()
	{
		return ItemSorter.sortKey(source, settings);
	}
	@Override
	public boolean isRemovable()
	{
		return true;
	}

	
	/** Check visible minimum requirements in order to perform this 
	 * item */
	@Override
	public boolean isVisible()
	{
		if (settings.has(ActionType.HIDDEN_FLAG))
		{
			// Don't hide if hidden items are allowed
			if (!source.getSettings().getBoolean(
					Strings.get("")))
				return false;
		}
		// hide timed actions starting in future
		if (settings.containsProperty(Strings.get(""))
				&& System.currentTimeMillis() < settings
						.getLong(Strings.get("")))
			return false;
		if (EmptyResource.isLocked() 
				&& !settings.hasKey(EmptyResource.getKey()))
			return false;
		return true;
	}


}
