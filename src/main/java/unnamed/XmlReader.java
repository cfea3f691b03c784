/*
 * Pull parser subclass with constructors for string, URL, stream and file input, plus typed
 * accessors for attributes and element text that fall back to defaults instead of throwing. Event
 * tests compare getEventType with fixed codes (1 for end of document, 2 for start tag, 3 for end
 * tag) and combine them with name checks; loops such as PropertyStore's use notEndTagOrDocument to
 * read up to an element's close.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;

public class XmlReader extends BasePullParser
{
	/**
	 * Only the File constructor sets this; readers built any other way return null from
	 * getSourceFile.
	 */
	private File file;

	/**
	 * Goes through the URL and stream constructors, so file stays null for readers built here.
	 */
	public static XmlReader fromFile(File sourceFile) throws IOException
	{
		URL sourceUrl = ResourceUtils.fileToUrl(sourceFile);
		
		return new XmlReader(sourceUrl);
	}
	
	public XmlReader(String xml)
	{
		setInput(new StringReader(xml));
	}

	public XmlReader(URL url) throws IOException
	{
		// A null URL is passed on as a null stream, which the stream constructor rejects with a
		// NullPointerException.
		this(url == null ? null : url.openStream());
	}
	
	public XmlReader(InputStream is) throws UnsupportedEncodingException
	{
		if (is == null)
		{
			throw new NullPointerException(Strings.decode(""));
		}

		// InputStreamReader without a charset decodes with the platform default charset.
		setInput(new BufferedReader(new InputStreamReader(is)));
	}

	public XmlReader(File file) throws FileNotFoundException, LocatedException
	{
		this.file = file;
        FileInputStream fis = new FileInputStream(file);
		// Uses a buffer size from BufferConfig and passes a decoded encoding name to the parser.
		setInputStream(new BufferedInputStream(fis, BufferConfig.bufferSize), Strings.decode(""));
	}
	
	public File getSourceFile()
	{
		return file;
	}
	
	/**
	 * Only a missing attribute is replaced; an empty value is returned as is.
	 */
	public String getAttributeValue(String name, String defaultValue)
	{
		String result = super.getAttribute(name);
		
		if (result == null)
		{
			result = defaultValue;
		}
		
		return result;
	}
		
    public String getDecodedAttribute(String key)
    {
        return Codec2.decode(getAttribute(key));
    }
    
	public boolean hasAttribute(String key)
	{
		String value = getAttribute(key);
		
		return value != null;
	}
	
	/**
	 * Yields char 0 when the attribute is missing or empty; otherwise its first character.
	 */
	public char getCharAttribute(String name)
	{
		return getCharAttribute(name, (char) 0);
	}
	
	public char getCharAttribute(String name, char defaultValue)
	{
		String value = getAttribute(name);
		
		char result = defaultValue;
		
		if (value != null && value.length() >= 1)
		{
			try
			{
				result = value.charAt(0);
			}
			catch (Exception exception)
			{
				// ignore
				result = defaultValue;
			}
		}
		
		return result;
	}

	/**
	 * Defaults to -1. Example: "12" gives 12, while "abc" or " 7" fail to parse and give -1.
	 */
	public int getIntAttribute(String name) 
	{
		return getIntAttribute(name, -1);
	}
	
	/**
	 * Parse failures and out-of-range values both fall back to defaultValue; "3000000000"
	 * overflows int and gives the default, while getLongAttribute parses it.
	 */
	public int getIntAttribute(String name, int defaultValue)
	{
		String value = getAttribute(name);
		int result = defaultValue;
		
		if (value != null)
		{
			try
			{
				result = Integer.parseInt(value);
			}
			catch (Exception exception)
			{
				// ignore
				result = defaultValue;
			}
		}
		
		return result;
	}
	
	public long getLongAttribute(String name) 
	{
		return getLongAttribute(name, -1);
	}
	
	public long getLongAttribute(String name, long defaultValue)
	{
		String value = getAttribute(name);
		long result = defaultValue;
		
		if (value != null)
		{
			try
			{
				result = Long.parseLong(value);
			}
			catch (Exception exception)
			{
				// ignore
				result = defaultValue;
			}
		}
		
		return result;
	}
	
	/**
	 * Strips spaces, newlines and tabs one character at a time from both ends; carriage returns
	 * stop the stripping. Example: "\n  42\t" becomes "42", but "\r\n42" stays unchanged.
	 */
	@Override
	public String nextText() throws IOException, LocatedException
	{
		String text = super.nextText();
		
		while (text.startsWith(" ") || text.startsWith("\n") || text.startsWith("\t"))
		{
			text = text.substring(1);
		}
		
		while (text.endsWith(" ") || text.endsWith("\n") || text.endsWith("\t"))
		{
			text = text.substring(0, text.length() - 1);
		}
		
		return text;
	}
	
	public int nextInt() throws IOException, LocatedException
	{
		return nextInt(-1);
	}
	
	/**
	 * Works on the stripped text, so "\n 5\n" gives 5; non-numeric or out-of-range text gives
	 * defaultValue.
	 */
	public int nextInt(int defaultValue) throws IOException, LocatedException
	{
		int value = defaultValue;
		String text = nextText();
		
		if (text != null)
		{
			try
			{
				value = Integer.parseInt(text);
			}
			catch (Exception exception)
			{
				value = defaultValue;
			}
		}
		
		return value;
	}
	
	/**
	 * True only when the stripped text equals "true" ignoring case; any other text gives false.
	 */
	public boolean nextBoolean() throws IOException, LocatedException
	{
		String text = nextText();
		
		return StringUtils.equalsIgnoreCaseNullSafe(text, Boolean.TRUE.toString());
	}
	
	public long nextLong() throws IOException, LocatedException
	{
		return nextLong(-1);
	}
	
	/**
	 * The int default is widened to long and returned when parsing fails.
	 */
	public long nextLong(int defaultValue) throws IOException, LocatedException
	{
		long value = defaultValue;
		String text = nextText();
		
		if (text != null)
		{
			try
			{
				value = Long.parseLong(text);
			}
			catch (Exception exception)
			{
				// ignore
				value = defaultValue;
			}
		}
		
		return value;
	}
	
	public boolean isEndTag()
	{
		return getEventType() == 3;
	}
	
	public boolean isEndTagNamed(String name)
	{
		return isEndTag() && nameEquals(name);
	}

    /**
     * Including the end of the document keeps read loops from running forever when the closing tag
     * never appears.
     */
    public boolean isEndTagOrDocument(String name) {
        return isEndTagNamed(name) || isEndDocument();
    }

    public boolean notEndTagOrDocument(String name) {
        return !isEndTagOrDocument(name);
    }

    public boolean notEndDocument() {
        return !isEndDocument();
    }

	public boolean isEndDocument()
	{
        return getEventType() == 1;
    }
	
	public boolean isStartTag()
	{
		return getEventType() == 2;
	}
	
	 /**
	  * level counts start tags minus end tags seen from the current event. Starting on <a> in
	  * <a><b/></a>: <a> gives 1, <b> 2, </b> 1, </a> 0 with a matching name, so it returns with
	  * the reader on </a>. A nested <a> inside <a> only reaches 1 at its own close, so the outer
	  * close is found.
	  */
	 public void skipToEndOfElement() throws IOException, LocatedException {
        int level = 0;
        String name = getName();
        while (notEndDocument()) {
            if (isStartTag()) {
				level++;
            }
            if (isEndTag()) {
                level--;
			}
			if (isEndTagNamed(name) && level == 0) {
               return;
            }
            next();
        }
    }
	
	public boolean isStartTagNamed(String name)
	{
		return isStartTag() && nameEquals(name);
	}

	public boolean nameEquals(String name)
	{
		// Compared through StringUtils.equalsNullSafe, so a null name on either side doesn't
		// throw.
		return StringUtils.equalsNullSafe(getName(), name);
	}

	public boolean attributeEquals(String key, String val) {
		String attVal = getAttribute(key);

		return StringUtils.equalsNullSafe(attVal, val);
	}

	public boolean attributeEqualsIgnoreCase(String key, String val) {
		String attVal = getAttribute(key);

		return StringUtils.equalsIgnoreCaseNullSafe(attVal, val);
	}

	/**
	 * The raw attribute, possibly null, goes to StringUtils.matchesConstant.
	 */
	public boolean attributeIsTrue(String key) {
		return StringUtils.matchesConstant(getAttribute(key));
	}

	public boolean getBooleanAttribute(String key, boolean defaultValue) {
		// A missing attribute is replaced by the text of defaultValue, so the default passes the
		// same matchesConstant test as a real value.
		return StringUtils.matchesConstant(getAttributeValue(key, Boolean.toString(defaultValue)));
	}
}
