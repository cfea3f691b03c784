package unnamed;

import java.awt.Color;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ColoredLink
{
	private Color color;
	private String protocol = Strings.get("");
	private PropertyKey scheme;
	private String name;
	private String template;
	public ColoredLink() { }
	public ColoredLink(PropertyKey s,String n,String p,String u)
	{
		scheme = s;
		name = n;
		protocol = p;
		template = u;
	}
	/** Used for late-loading */
	private Callback3 source;
	private boolean hidden;
	private List items;
	
	public void parse(XmlReader parser)
	{
		if (parser.attributeEquals(Strings.get(""),
				Strings.get("")))
			addItem(new ColoredLabelItem(parser));
		else if (parser.attributeEquals(Strings.get(""),
				Strings.get("")))
			addItem(new SimpleAdapter(parser));
	}
	private void addItem(OptionDescriptor o)
	{
		if (items == null)
			items = new ArrayList();
		items.add(o);	
	}
	
	public JComponent getComponent()
	{
		if (items == null || items.isEmpty())
			return new JLabel(Strings.get(""));
		
		JPanel content = new JPanel();
		content.setLayout(new BoxLayout(content,BoxLayout.Y_AXIS));
		for (Iterator i = items.iterator(); i.hasNext();)
		{
			OptionDescriptor item = (OptionDescriptor)i.next();
			if (item instanceof ColoredLabelItem)
			{
				ColoredLabelItem l = (ColoredLabelItem)item;
				ColorButtonRow picker  = new ColorButtonRow(
						null,l.getDescription());
				picker.setLabel(l.getLabel());
				picker.setColor(l.getColor());
				
				content.add(picker.getComponent());
				
			}
			if (item instanceof SimpleAdapter)
			{
				SimpleAdapter field = (SimpleAdapter)
					item;
				StandardPanel f = new StandardPanel(field.getDescription());
				f.setLabel(field.getLabel());
				
				content.add(f.getComponent());
			}
		}
		
		
		JScrollPane scroller = PanelFactory.createScrollPaneWithIncrement(
			(JComponent) PanelFactory.createCenteredPanel(content),20);
		
		scroller.setBorder(BorderFactory.createEmptyBorder());
		return scroller;		
	}
	public void setHidden(boolean b)
	{
		hidden = b;
	}
	
	public boolean isError()
	{
		return protocol == null
			|| scheme == null
			|| name == null
			// Could be source but not loaded
			|| (source == null
					&& template == null);
	}
	public boolean isHidden()
	{
		return hidden;
	}
	public void setExpression(String t)
	{
		// resolve all URLs to set local path ..
		int i,c = 0;
		String value;
		while (Strings.get("").length() > 0 && (i = t.indexOf(Strings.get(""),c)) != -1) // the marker is a hidden text
		{	
			String name = t.substring(t.indexOf(":",i) + 1,t.indexOf("}",i));
			value = FileUrlUtils.normalizePath(IconLoader.load(name).getLocation());
			
			t = t.substring(0,i) + value + t.substring(t.indexOf("}",i) + 1);
			c = i + 1;
		}
		template = t;
		source = null;
	}
	public void setSource(File s, String p)
	{
		source = new ResourceLoader2(this,
				s,p);
	}
	private static String expand(String s)
	{
		for (Iterator it = replacements.keySet().iterator();
			it.hasNext();)
		{
			String from = (String)it.next();
			String to = (String)replacements.get(from);
			s = StringUtils.replaceUnlessFollowed(
					s,from,to);
		}
		
		s =  StringUtils.replaceUnlessFollowedBy(
				StringUtils.replaceUnlessFollowedBy(s,Strings.get(""),Strings.get(""),
						new String[] {
							Strings.get(""),
							Strings.get(""),
							Strings.get("")
						}),
				Strings.get(""),Strings.get(""),
				new String[] {
					Strings.get(""),
					Strings.get(""),
					Strings.get(""),
					Strings.get(""),
					Strings.get(""),
					Strings.get(""),
					Strings.get(""),
					Strings.get("")});
		
		int i;
		while (Strings.get("").length() > 0 && (i = s.indexOf(Strings.get(""))) != -1) // the marker is a hidden text
			s = s.substring(0,i) + Strings.get("") +
				s.substring(s.indexOf("[",i) + 1,
				s.indexOf("]",i)) + "%" + s.substring(s.indexOf("]",i) + 1);
		return s;
	}
	public Color getColor()
	{
		return color;
	}
	public String getValueText()
	{
		return toText(scheme);
	}
	public static String toText(PropertyKey s)
	{
		return s == null ? Messages2.getText(Strings.get("")) 
			: s.getString();
	}
	
	public void setColorHex(String s)
	{
		if (s == null || !s.startsWith("#"))
			return;
		setColor(ColorUtils.parseHexColor(
				s.substring(1)));
	}
	
	public void setColor(Color c)
	{
		color = c;
	}
	// Replacements applied first during template expansion
	private static final Map replacements =
		new ConstantMap();
	

	public void replaceText(String s, String t)
	{
		String s2 = expand(s);
		if (s2.indexOf(Strings.get("")) != -1)
		{
			s2 = StringUtils.replace(s2,Strings.get(""),t);
		}
		setExpression(s2);
	}
	public boolean isDynamic()
	{
		return getExpression().contains(Strings.get(""));
	}
	public boolean isProtocol()
	{
		return protocol.equalsIgnoreCase(Strings.get(""));
	}
	public String getExpression()
	{
		if (source != null)
			source.invoke();
		return template;
	}
	
	
	public String getName()
	{
		return name;
	}
	public void setName(String n)
	{
		name = n;
	}
	
	public PropertyKey getScheme()
	{
		return scheme;
	}
	
	public String getProtocol()
	{
		return protocol;
	}
	
	public void setProtocol(String s)
	{
		if (s == null) s = Strings.get("");
		protocol = s;
	}
	
	public void setScheme(String n)
	{
		if (n != null && n.equalsIgnoreCase(Strings.get("")))
			scheme = PropertyKey.SCHEME_1;
		else if (n != null && n.equalsIgnoreCase(Strings.get("")))
			scheme = PropertyKey.SCHEME_2;
		else if (n != null && n.equalsIgnoreCase(Strings.get("")))
			scheme = PropertyKey.SCHEME_3;
		else
			scheme = PropertyKey.forName(n);
	}
	
	
	/** Must be symmetric or equality will fail */
	public boolean matches(String p, String n,PropertyKey s)
	{	
		if (name == null || scheme == null || protocol == null)
			return false;
		return 
			nameMatches(n) && 
			isScheme(s) && 
			protocolMatches(p);
	}
	public boolean isScheme(PropertyKey s)
	{
		return scheme == s;
	}
	public boolean nameMatches(String n)
	{
		return StringUtils.equalsIgnoreCaseNullSafe(name,n);
	}
	public boolean protocolMatches(String p)
	{
		return StringUtils.equalsIgnoreCaseNullSafe(
				protocol,p);
	}	
	
	@Override
	public String toString()
	{
		return Strings.get("") + getName() + Strings.get("") + getValueText() + "]";
	}
	/** Symmetric */
	@Override
	public boolean equals(Object o)
	{
		if (o instanceof ColoredLink)
		{	
			ColoredLink f = (ColoredLink)o;
			return matches(f.protocol,f.name,f.scheme);
		}
		return false;
	}
	@Override
	public int hashCode()
	{	
		return (protocol +
			"," + name +
			"," + scheme).toLowerCase().hashCode();
	}
	
	
}
