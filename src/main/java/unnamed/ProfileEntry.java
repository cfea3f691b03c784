/*
 * Reads a profile entry from XML and writes it back. The reader constructor fills the inherited
 * number, title, value, active flag and category. toXml emits number, title and value, plus a link
 * element when a category is set. Link elements are decoded by readLink, which resolves the
 * category from the id before the first colon.
 */
package unnamed;

import java.io.IOException;

public class ProfileEntry extends BaseEntry
{
	public ProfileEntry(XmlReader in) throws IOException, LocatedException
	{
		// Recognised elements are consumed by their read calls; unrecognised ones are skipped with
		// next so the loop keeps advancing.
		while(in.notEndTagOrDocument(Strings.decode("")))
		{
			if(in.isStartTagNamed(Strings.decode("")))
			{
				number=in.nextInt();
			}
			else if(in.isStartTagNamed(Strings.decode("")))
			{
				title=in.nextText();
			}
			else
			{
				if(in.isStartTagNamed(Strings.decode("")))
				{
					readLink(in);
				}
				else if(in.isStartTagNamed(Strings.decode("")))
				{
					readValue(in.nextText());
				}
				else if(in.isStartTagNamed(Strings.decode("")))
				{
					active=in.nextBoolean();
				}
				else
				{
					in.next();
				}
			}
		}
	}
	
	/**
	 * Collects two child texts of a link element. Only when the first equals a fixed value,
	 * ignoring case, is the second used as the category reference.
	 */
	private void readLink(XmlReader in) throws IOException, LocatedException
	{
		String v=null;
		String target=null;
		while(in.notEndTagOrDocument(Strings.decode("")))
		{
			if(in.isStartTagNamed(Strings.decode("")))
			{
				v=in.nextText();
			}
			else if(in.isStartTagNamed(Strings.decode("")))
			{
				target=in.nextText();
			}
			else in.next();
		}
		// target must be non-null and contain a colon, otherwise substring throws. For example,
		// "abc:x" gives the id "abc".
		if(StringUtils.equalsIgnoreCaseNullSafe(v,Strings.decode("")))
		{
			// Die Kennung steht vor dem ersten Doppelpunkt
			category=Category.findById(target.substring(0,target.indexOf(":")));
		}
	}

	@Override
	public XmlElement3 toXml()
	{
		XmlElement3 record=new XmlElement3(Strings.decode(""));
		record.setAttribute(Strings.decode(""),Strings.decode(""));
		record.createChild(Strings.decode("")).setLongText(number);
		record.createChild(Strings.decode("")).setText(title);
		record.createChild(Strings.decode("")).setText(getValueText());
		if(category!=null)
		{
			XmlElement3 link=record.createChild(Strings.decode("")).createChild(Strings.decode(""));
			link.createChild(Strings.decode("")).setText(Strings.decode(""));
			// The id is written with a trailing colon so that readLink can recover it by cutting
			// at the first colon. For example, id 7 is written as "7:".
			link.createChild(Strings.decode("")).setText(category.getId()+":");
		}
		return record;
	}
}
