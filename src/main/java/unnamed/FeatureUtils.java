package unnamed;

import java.util.Iterator;

public class FeatureUtils
{
	public static String listFeatures(unnamed.Item2 context)
	{
		StringBuffer stringbuffer = new StringBuffer();
		for(Iterator iterator = unnamed.BufferKey.all().iterator(); iterator.hasNext();)
		{
			unnamed.BufferKey bufferkey = (unnamed.BufferKey)iterator.next();
			if(context.supports(bufferkey) && bufferkey.isVisible())
				stringbuffer.append(bufferkey.getLabel() + ";");
		}

		return stringbuffer.toString();
	}

	public static String describe(unnamed.Item2 context)
	{
		if(isRecognized(context))
		{
			if(!context.getProperty(Strings.decode(""), "").startsWith(Strings.decode("")) && !context.getProperty(Strings.decode(""), "").startsWith(Strings.decode("")))
				return Strings.decode("");
			return context.getProperty(Strings.decode(""));
		}
		if(hasFeatureY(context))
			return Strings.decode("");
		if(hasFeatureZ(context))
			return Strings.decode("");
		if(hasFeatureX(context))
			return Strings.decode("");
		if(context.supports(unnamed.BufferKey.PREFERRED))
			return Strings.decode("");
		if(context.supports(unnamed.BufferKey.LEVEL_9))
			return Strings.decode("");
		if(context.supports(unnamed.BufferKey.LEVEL_8))
			return Strings.decode("");
		if(context.supports(unnamed.BufferKey.LEVEL_7))
			return Strings.decode("");
		if(context.supports(unnamed.BufferKey.LEVEL_6))
			return Strings.decode("");
		if(context.supports(unnamed.BufferKey.LEVEL_5))
			return Strings.decode("");
		if(context.supports(unnamed.BufferKey.LEVEL_4))
			return Strings.decode("");
		if(context.supports(unnamed.BufferKey.LEVEL_3))
			return Strings.decode("");
		if(context.supports(unnamed.BufferKey.LEVEL_2))
			return Strings.decode("");
		if(context.supports(unnamed.BufferKey.LEVEL_1))
			return Strings.decode("");
		else
			return unnamed.Messages2.getText(Strings.decode(""));
	}

	public static boolean isAboveThreshold(unnamed.Item2 context)
	{
		return context.getLong(Strings.decode("")) >= unnamed.BufferKey.LEVEL_4.getId();
	}

	public static boolean isRecognized(unnamed.Item2 context)
	{
		if(context == null || context.isOffline())
			return false;
		if(context.getProperty(Strings.decode(""), "").startsWith(Strings.decode("")))
			return true;
		if(context.hasClientInfo() && context.getClientInfo().isRecognized())
			return true;
		return false;
	}

	public static boolean isTagged(unnamed.Item2 context)
	{
		return context.hasProperty(Strings.decode(""));
	}

	public static boolean hasFeatureX(unnamed.Item2 context)
	{
		return context.hasClientInfo() && context.getClientInfo().hasFeatureX();
	}

	public static boolean hasFeatureY(unnamed.Item2 context)
	{
		return context.hasClientInfo() && context.getClientInfo().hasFeatureY();
	}

	public static boolean hasFeatureZ(unnamed.Item2 context)
	{
		return context.hasClientInfo() && context.getClientInfo().hasFeatureZ();
	}
}
