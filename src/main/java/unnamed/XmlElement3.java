/*
 * Builds an XML element tree in memory and writes it out as text, either compact through toString
 * or tab-indented through the formatting methods. Attributes live in a Hashtable and children in a
 * list, and both stay null until first used. The file methods dispose the whole tree after
 * writing, leaving it empty.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

public class XmlElement3
{
	protected XmlElement3()
	{
	}

	protected String name;
	protected String text;

	/**
	 * Hashtable iteration order, not insertion order, decides the order of attributes in the
	 * output.
	 */
	protected java.util.Hashtable attributes;
	protected java.util.List children;

	public XmlElement3(String name)
	{
		this.name = name;
	}

	public XmlElement3(String name, StringValue content)
	{
		this.name = name;
		setContent(content);
	}

	public void setContent(StringValue content)
	{
		// Content is stored as an attribute under a fixed key, not as element text.
		setAttribute(Strings.decode(""), content.toString());
	}

	public XmlElement3 createChild(String tag)
	{
		XmlElement3 xml = new XmlElement3(tag);
		appendChild(xml);
		return xml;
	}

	public XmlElement3 createChildWith(String tag, StringValue string)
	{
		XmlElement3 xml = new XmlElement3(tag, string);
		appendChild(xml);
		return xml;
	}

	public XmlElement3 setIntAttribute(String key, int value)
	{
		return setAttribute(key, String.valueOf(value));
	}

	public XmlElement3 setLongAttribute(String key, long value)
	{
		return setAttribute(key, String.valueOf(value));
	}

	public XmlElement3 setBooleanAttribute(String key, boolean value)
	{
		return setAttribute(key, String.valueOf(value));
	}

	public XmlElement3 setEncodedAttribute(String key, String value)
	{
		return setAttribute(key, Codec2.encode(value));
	}

	public XmlElement3 setAttribute(String key, String value)
	{
		// Hashtable refuses null values, so a null value is dropped and any earlier value for the
		// key is kept.
		if (value != null)
		{
			ensureAttributes();
			attributes.put(key, value);
		}

		// Returning this lets attribute setters be chained.
		return this;
	}

	private void ensureAttributes()
	{
		if (attributes == null)
		{
			attributes = new java.util.Hashtable();
		}
	}

	/**
	 * Disposes children recursively and nulls every field, so the element cannot be written
	 * afterwards.
	 */
	public void dispose()
	{
		if (attributes != null)
		{
			attributes.clear();
			attributes = null;
		}

		if (children != null)
		{
			Iterator<XmlElement3> iterator = children.iterator();
			while (iterator.hasNext())
			{
				XmlElement3 child = iterator.next();
				child.dispose();
			}

			children.clear();
			children = null;
		}

		name = null;
		text = null;
	}

	public boolean hasChildren()
	{
		return children != null && !children.isEmpty();
	}

	public int getChildCount()
	{
		return children == null ? 0 : children.size();
	}

	public String getName()
	{
		return name;
	}

	public void appendChild(XmlElement3 child)
	{
		if (children == null)
		{
			children = new java.util.ArrayList();
		}

		children.add(child);
	}

	public void setText(String value)
	{
		text = value;
	}

	public void setBooleanText(boolean value)
	{
		setText(String.valueOf(value));
	}

	public void setLongText(long value)
	{
		setText(String.valueOf(value));
	}

	public void setName(String newName)
	{
		name = newName;
	}

	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		toString(sb);
		return sb.toString();
	}

	public String toPrettyString()
	{
		return toFormattedString(true);
	}

	public String toFormattedString(boolean pretty)
	{
		return formatElement(pretty, 0);
	}

	public String formatElement(boolean pretty, int level)
	{
		StringBuffer sb = new StringBuffer();
		appendTo(sb, level, pretty);
		return sb.toString();
	}

	private void appendTo(StringBuffer sb, int level, boolean pretty)
	{
		sb.append(StringUtils.tabs(level));

		sb.append('<');
		sb.append(name);

		if (attributes != null)
		{
			java.util.Iterator<String> attributenames = attributes.keySet().iterator();
			while (attributenames.hasNext())
			{
				String attributeName = attributenames.next();
				sb.append(' ');
				sb.append(attributeName);
				sb.append('=');

				sb.append('"');
				sb.append(escapeAttribute((String) attributes.get(attributeName)));
				sb.append('"');
			}
		}

		// An element whose child list exists but is empty still gets separate start and end tags.
		if (children != null || (text != null && text.length() != 0))
		{
			sb.append(">");

			// Children always start on a new line whether or not pretty is set; pretty only
			// changes where text is placed.
			if (children != null)
			{
				sb.append("\n");

				java.util.Iterator<XmlElement3> childrenEnumeration = children.iterator();
				while (childrenEnumeration.hasNext())
				{
					XmlElement3 child = childrenEnumeration.next();
					child.appendTo(sb, level + 1, pretty);
				}
			}

			if (text != null)
			{
				if (pretty)
				{
					sb.append("\n");
					sb.append(StringUtils.tabs(level + 1));
				}
				sb.append(escapeText(text));
				if (pretty)
				{
					sb.append("\n");
					sb.append(StringUtils.tabs(level));
				}
			}
			else
			{
				// With no text the end tag is indented to this level, lining up under the
				// children's lines.
				sb.append(StringUtils.tabs(level));
			}

			sb.append("</"); // the XML format's end tag
			sb.append(name);
			// Each element ends with a newline so that siblings stack line by line.
			sb.append(">\n");
		}
		else
		{
			// Treat empty text as null content
			sb.append("/>\n");
		}
	}

	public static String escapeAttribute(String value)
	{
		// Text escaping also strips trailing line breaks, so only interior newlines are left to
		// turn into character references.
		value = escapeText(value);
		// Cannot have new lines inside attributes
		value = StringUtils.replace(value, "\n", "&#10;");
		return value;
	}

	public static String escapeText(String value)
	{
		if (value != null)
		{
			// Trailing line breaks are cut first, e.g. "a<b\n" ends up as "a&lt;b".
			while (value.endsWith("\n") || value.endsWith("\r"))
			{
				value = value.substring(0, value.length() - 1);
			}
			// Ampersands are replaced first so that the entities added below are not escaped
			// twice.
			value = StringUtils.replace(value, "&", "&amp;");
			value = StringUtils.replace(value, "<", "&lt;");
			value = StringUtils.replace(value, ">", "&gt;");
			value = StringUtils.replace(value, "\"", "&quot;");
			value = StringUtils.replace(value, "'", "&apos;");
		}
		return value;
	}

	public static String decodeText(String value)
	{
		if (value != null)
		{
			value = HtmlUtil.unescapeEntities(HtmlUtil.escapeHtml(value));
		}
		return value;
	}

	private void toString(StringBuffer sb)
	{
		sb.append("<");
		sb.append(name);
		if (attributes != null)
		{
			java.util.Iterator<String> attributenames = attributes.keySet().iterator();
			while (attributenames.hasNext())
			{
				String attributeName = attributenames.next();
				sb.append(" ");
				sb.append(attributeName);
				sb.append("=");
				sb.append("\"");
				sb.append(escapeAttribute((String) attributes.get(attributeName)));
				sb.append("\"");
			}
		}
		// Only null text counts as no content here, so empty text yields a start and end tag
		// instead of the self-closing form used by the formatted output.
		if (children != null || text != null)
		{
			sb.append(">");
			if (children != null)
			{
				java.util.Iterator<XmlElement3> childrenEnumeration = children.iterator();
				while (childrenEnumeration.hasNext())
				{
					XmlElement3 child = childrenEnumeration.next();
					child.toString(sb);
				}
			}
			if (text != null)
			{
				sb.append(escapeText(text));
			}
			sb.append("</");
			sb.append(name);
			sb.append(">");
		}
		else
		{
			sb.append("/>");
		}
	}

	public void saveToFile(File file)
	{
		// Disposal follows the write, so the element is unusable after saving.
		FileUtil.writeStringSafely(file, toPrettyString());
		dispose();
	}

	public void writeToFile(File f) throws IOException
	{
		try
		{
			FileUtil.writeString(f, toPrettyString());
		}
		finally
		{
			// The tree is disposed even when writing fails.
			dispose();
		}
	}
}
