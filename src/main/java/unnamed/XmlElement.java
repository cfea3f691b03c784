package unnamed;

public class XmlElement extends XmlElement3
{
    private String value;

    public XmlElement(final String name, final String value)
    {
        super(name);
        this.value = value;
    }

    public String toXml()
    {
        final StringBuffer result = new StringBuffer();
        result.append(Strings.decode(""));
        result.append(Strings.decode("") + value + Strings.decode(""));
        result.append("<" + getName() + ">\r\n");
        return result.toString();
    }

    public String getClosingTag()
    {
        return Strings.decode("") + getName() + ">";
    }
}
