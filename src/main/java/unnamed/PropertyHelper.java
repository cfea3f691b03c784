/*
 * Reads and writes display properties of SourceItem nodes, each stored under the PropertyKey's
 * text plus a decoded suffix or separator. resolveText produces text: read-only items may take it
 * from a tag in their own text, otherwise findStyle picks a ColoredLink whose expression gets a
 * colour filled in and tokens expanded. getValue layers a lookup over this through the item, its
 * groups and its source's server handler, using boolean flags to mark where a value is defined
 * locally.
 */
package unnamed;

import java.awt.Color;
import java.util.Date;
import java.util.Iterator;

public class PropertyHelper {

    public static void setNodeName(SourceItem node, ColoredLink styleet) {
        setNamedProperty(node, styleet.getScheme(), styleet.getName());
    }

    /**
     * The name is written even when null; a null name only adds a printed stack trace after the
     * write.
     */
    public static void setNamedProperty(SourceItem item, PropertyKey key, String name) {
        item.setProperty(key + Strings.decode(""), name);
        if(name == null) {
            new Exception(Strings.decode("")).printStackTrace();
        }
    }
    public static void setColorProperty(SourceItem item, PropertyKey scheme, String name, Color color) {
        final String key = scheme + Strings.decode("") + name;
        ColorUtils.setColorProperty(item, key, color);
    }
    
    /**
     * Reads the colour stored by setColorProperty for the same scheme and name; the result may be
     * null, which resolveText handles.
     */
    public static Color getColor(SourceItem item, ColoredLink styleet) {
        final String name = styleet.getScheme() + Strings.decode("") + styleet.getName(); 
        Color retvalue = ColorUtils.getColorProperty(item, name);
        return retvalue;
    }

    public static boolean hasProperty(SourceItem item, PropertyKey key) {
        return item.containsProperty(key + Strings.decode(""));
    }
    /**
     * Only read-only items with the TEXT flag set are searched. resolveText is called with true so
     * it skips the tag step and does not call back here. The first opening and closing tags are
     * used; a missing closing tag gives index -1 and the check fails. Example: "<t>" at index 2
     * and the closing tag at 7 return the substring from 5 to 7.
     */
    public static String extractTagContent(Item2 item, String tagName) {
        if(item.isReadOnly()) {
            final PropertyKey key = PropertyKey.TEXT;
            if(getBooleanProperty(item, key)) {
                String name = resolveText(item, key, true);
                String id = "<" + tagName + ">";
                String endTag = Strings.decode("") + tagName + ">";
                if(name.indexOf(id) != -1 && name.indexOf(id) < name.indexOf(endTag)) {                
                    return name.substring(name.indexOf(id) + id.length(), name.indexOf(endTag));
                }
            }
        }
        return null;
    }
    /**
     * Lookup order: the item itself when its flag for key is set, then each group of an Item2 in
     * iteration order, stopping at the first flagged one, then the source's server handler with no
     * flag check. A null handler yields a decoded label with the item and its profile name.
     */
    public static String getValue( final SourceItem item, final PropertyKey key ) {
        if(getBooleanProperty(item, key)) {
            // prefer locally defined property, if it exists.
            return getText(item, key);
        } else if(item instanceof Item2) {
            final Iterator i = ((Item2)item).getGroups().iterator();
            // TODO: We should actually compute a chain of all parents, then ask if ANY of them have the desired property.
            while(i.hasNext()) {
                // Check each parent to see if it defines the desired value
                final ItemGroup group = (ItemGroup) i.next();
                if(getBooleanProperty(group, key)) {
                    return getText(group, key);
                }
            }
        }
        // We haven't found the property, so check the source
        final SourceItem root = item.getSource().getServerHandler();
        if(root != null) { // XXX: WHY would root be null?
            return getText(root, key);
        } else {
            return Strings.decode("") + item + " (" + item.getSource().getProfileName() + ")";
        }
    }

    /**
     * Starts from the TIMESTAMP value with newlines removed, then replaces three decoded
     * placeholders in turn with the formatted time, the formatted date and the tag, whose own
     * newlines are first replaced by a decoded string.
     */
    public static String buildTimestampText( SourceItem item, String tag, Date date ) {
        String text = getValue(item, PropertyKey.TIMESTAMP);
        text = StringUtils.replace(text, "\n", "");          

        final String time = DateUtils.formatTime(date);
        text = StringUtils.replace(text, Strings.decode(""), time);
        final String dateString = DateUtils.formatDate(date);
        text = StringUtils.replace(text, Strings.decode(""), dateString);
        final String tagContent = StringUtils.replace(tag, "\n", Strings.decode(""));
        text = StringUtils.replace(text, Strings.decode(""), tagContent);
        return text;
    }

    /**
     * Returns the plain text of a property. That is, it returns the text property value, with parameters filled in.
     * Does not search parent items.
     */
    public static String getText(SourceItem item, PropertyKey key) {
        return resolveText(item, key, false);
    }
    /**
     * For TEXT on a read-only item the item is cast to Item2, so read-only items passed here must
     * be Item2 instances.
     */
    public static String resolveText(SourceItem item, PropertyKey key, boolean extractedTagContent) {
        if(!extractedTagContent && key.equals(PropertyKey.TEXT)) {
            if(item.isReadOnly()) {
                final String name = extractTagContent((Item2)item, Strings.decode(""));
                if(name != null) {
                    return name;
                }
            }
        }
        final ColoredLink styleet = findStyle(item, key);

        if(styleet != null) {
            String name = styleet.getExpression();
            name = StringUtils.replace(name, Strings.decode(""), Strings.decode(""));
            // The colour comes from the item's stored property for this style, then the style's
            // default, then black, and is inserted as "#" plus its hex string.
            if(name.indexOf(Strings.decode("")) != -1) {
                // Name can have runtime key-generated color.
                Color color = getColor(item, styleet);
                if(color == null) {
                    // then the style's default
                    color = styleet.getColor();
                }
                if(color == null) {
                    // then black
                    color = Color.black;
                }
                name = StringUtils.replace(name, Strings.decode(""), "#" + ColorUtils.toHexString(color));
            }
            
            return Messages2.expandTokens(name);
        } 
        
        // When no style is found an error is printed and a decoded prefix plus the key is
        // returned, never null.
        System.err.println(Strings.decode("") + key + Strings.decode("") + item.toString());
        return Strings.decode("") + key;
    }

    /**
     * A locally stored style name is looked up first; when it is absent or names no registered
     * style, a second lookup with a decoded default name follows, which may still return null.
     */
    public static ColoredLink findStyle(SourceItem item, PropertyKey key) {
        ColoredLink styleet = null;
        final String name = key + Strings.decode("");
        if(item.containsProperty(name)) {
            // prefer local value, if available.
            final String property = item.getProperty(name);

            styleet = ScriptLoader.registry.findPlugin(Strings.decode(""), key, property);
        }
        if(styleet == null) {
            // no locally-specified styleet, or broken style name.
            styleet = ScriptLoader.registry.findPlugin(Strings.decode(""), key, Strings.decode(""));
        }
        return styleet;
    }

    public static void setBooleanProperty(SourceItem node, PropertyKey key, boolean value) {
        node.setProperty(key + Strings.decode(""), value);

    }

    public static boolean getBooleanProperty(SourceItem node, PropertyKey key) {
        return node.getBoolean(key + Strings.decode(""));
    }

}
