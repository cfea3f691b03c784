/*
 * Property map, built on LowerCaseProperties, that passes the changed key to registered NamedTask
 * listeners after each set or removal and can load entries from XML. The static resolver decides
 * whether conditional XML entries are applied; it is shared by every instance and can be replaced
 * through setResolver.
 */
package unnamed;

import java.io.IOException;

public class PropertyStore extends LowerCaseProperties
{
    private EventDispatcher listeners = new EventDispatcher();
    public static StringFilter2 resolver = new ExpressionParser();
	
    public static void setResolver(StringFilter2 filter)
    {
        resolver = filter;
    }

    @Override
    public void setProperty(String key, String value)
    {
        super.setProperty(key, value);

        if (value != null) // a null value was removed, which notified
            notifyChanged(key);
    }

    @Override
    public String removeProperty(String key)
    {
        // The key is lower-cased for removal, but listeners receive it as passed.
        String result = super.removeProperty(key.toLowerCase());

        notifyChanged(key);

        return result;
    }

    private void notifyChanged(String key)
    {
        listeners.dispatch(key);
    }

    public void addListener(NamedTask listener)
    {
        listeners.register(listener);
    }

    public void removeListener(NamedTask listener)
    {
        listeners.unregister(listener);
    }
	
    /**
     * Reads from the reader's current element up to its matching end tag or the end of the
     * document. Each start tag with the decoded name is one entry: the key comes from one
     * attribute or a fallback attribute, the value from an attribute or else the element's text,
     * and both go through Codec2.decode.
     */
    public void loadProperties(XmlReader reader, boolean keepOld) throws IOException, LocatedException
    {
        // The closing name is captured first, so end tags of nested elements with other names
        // don't stop the loop.
        String end = reader.getName();
        while (reader.notEndTagOrDocument(end))
        {
			if (reader.isStartTagNamed(Strings.decode("")))
            {
				String key = reader.getAttribute(Strings.decode(""));

                if (key == null) 
                {
					key = reader.getAttribute(Strings.decode(""));
                }

                key = Codec2.decode(key);

				// unless keepOld is set, an existing property is not overwritten
				if (keepOld || !this.containsProperty(key))
				{
					// An entry without the condition attribute is always taken; one with it is
					// taken only when resolver.matches accepts the attribute's value.
					if (!reader.hasAttribute(Strings.decode("")) || resolver.matches(reader.getAttribute(Strings.decode(""))))
					{
						String value = reader.getAttribute(Strings.decode(""));
						if (value == null)
						{
							value = reader.nextText();
						}
						
						value = Codec2.decode(value);
						
						setProperty(key, value);
					}
				}
			}
            reader.next(); // get next element
        }
    }
}
