/*
 * A message made of header properties and an optional text body. toString renders the headers,
 * then a CRLF, then the body. Headers start from a fixed default set, and the caption constructor
 * sets two more entries. setContentBytes turns bytes into text through Base642, so the body is
 * always held as a string.
 */
package unnamed;

public class HeaderedMessage
{
	private static final String[] defaultHeaders=new String[]{Strings.decode(""),Strings.decode(""),Strings.decode("")};
	private PacketListener parent;
	protected HeaderProperties headers=new HeaderProperties(defaultHeaders);
	private String content;
	
	public HeaderedMessage() { }
	
	public HeaderedMessage(String caption)
	{
		headers.setProperty(Strings.decode(""),Strings.decode(""));
		headers.setProperty(Strings.decode(""),caption);
	}
	
	public void setParent(PacketListener messageStage) { parent=messageStage; }
	public PacketListener getParent() { return parent; }
	
	public void setHeaders(HeaderProperties props)
	{
		headers.clear();
		// Clears first, so afterwards the headers hold only the entries of props rather than a
		// merge.
		headers.addAll(props);
	}
	
	public HeaderProperties getHeaders()
	{
		return headers;
	}
	
	/**
	 * Setzt die Nutzerdaten aus einem Bytepuffer; sie werden in Text umgewandelt
	 */
	public void setContentBytes(byte[] value) { setContent(Base642.toString(value)); }
	
	/**
	 * Setzt den Inhalt als Text
	 */
	public void setContent(String value) { content=value; }
	
	public String getContent() { return content; }
	
	@Override
	public String toString()
	{
		String message=getContent();
		// Without a body only the headers are returned, with no CRLF appended.
		if(message!=null) return headers.toString()+"\r\n"+message;
		return headers.toString();
	}
	
	public boolean hasHeader(String name)
	{
		// Delegates to headers.hasValue with a fixed header name, so name is the value looked for,
		// not a header name.
		return headers.hasValue(Strings.decode(""),name);
	}
}
