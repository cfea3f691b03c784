/*
 * Turns a NoteMessage into one display line by escaping its text and substituting it, a timestamp
 * and a prefix into a template read from the source item's properties. setEntry and setSource must
 * be called before getText, because getText and the helpers it calls all read at least one of
 * them. The other setters choose the encoding format, plain-text output, compact dates and which
 * template markers are stripped.
 */
package unnamed;

import java.util.Date;
import java.util.List;

// Message rendering

public class MessageRenderer
{
	private Application context;
	private NoteMessage entry;
	private Item2 source;
	private boolean wrapped = true;
	private Formats format = Formats.DEFAULT;
	private boolean compact;
	private boolean plainText;

	public MessageRenderer(Application context)
	{
		this.context = context;
	}

	public void setFormat(Formats format)
	{
		this.format = format;
	}

	public void setCompact(boolean compact)
	{
		this.compact = compact;
	}

	public void setWrapped(boolean wrapped)
	{
		this.wrapped = wrapped;
	}

	public void setEntry(NoteMessage entry)
	{
		this.entry = entry;
	}

	public void setPlainText(boolean plainText)
	{
		this.plainText = plainText;
	}

	public void setSource(Item2 source)
	{
		this.source = source;
	}

	public String getText()
	{
		String text = entry.getMessage();
		// Tagged messages drop everything up to the first space; with no space, indexOf gives -1,
		// so the whole text stays.
		if(LocalizedMessage.isTagged(entry))
			text = text.substring(text.indexOf(" ") + 1);
		// Wrapped messages lose their first three characters and their last one, then get the
		// source name in front; a 10-character text keeps characters 3 to 8.
		if(LocalizedMessage.isWrapped(entry))
			text = source.getName() + " " + text.substring(3,text.length() - 1);
		// Escaping runs before font wrapping and encoding, so the markup those steps add is not
		// escaped.
		text = escapeText(text);

		if(!ConfigStore.getBoolean(Strings.decode("")))
			text = LocalizedMessage.wrapWithFont(entry,text,plainText);

		text = Encoder.encode(text,format,plainText);
		text = formatLine(entry.getDate(),text);
		return text;
	}

	public String formatLine(Date date, String text)
	{
		// The template comes from the TEXT property for plain output and from VALUE otherwise.
		String message = PropertyHelper.getValue(source,
			plainText ? PropertyKey.TEXT : PropertyKey.VALUE);

		// wrapped chooses which pair of markers is stripped from the template.
		if(wrapped)
		{
			message = StringUtils.removeBoth(
				StringUtils.removeBetween(message,Strings.decode(""),Strings.decode("")),
					Strings.decode(""),Strings.decode(""));
		}
		else
		{
			message = StringUtils.removeBoth(
				StringUtils.removeBetween(message,Strings.decode(""),Strings.decode("")),
					Strings.decode(""),Strings.decode(""));
		}

		if(!plainText)
			message = StringUtils.replace(message,"\n","");

		// Insert timestamp
		if(compact || DateUtils.isToday(date))
		{
			// Compact mode or a date from today gets the time and date alone; older dates get the
			// year format in front of both.
			message = StringUtils.replace(message,Strings.decode(""),
				DateUtils.timeFormat.format(date));
			message = StringUtils.replace(message,Strings.decode(""),
				DateUtils.dateFormat.format(date));
		}
		else
		{
			message = StringUtils.replace(message,Strings.decode(""),
				DateUtils.yearFormat.format(date) + " " + DateUtils
				.timeFormat.format(date));
			message = StringUtils.replace(message,Strings.decode(""),
				DateUtils.yearFormat.format(date) + " " + DateUtils
				.dateFormat.format(date));
		}

		message = ActionLabels.expandTemplate(source,message,true,format);
		if(!plainText)
			message = StringUtils.replace(message,Strings.decode("")," ");

		// Insert prefix and message
		message = StringUtils.replace(message,
			Strings.decode(""),buildPrefix());
		// The message text is inserted last, so none of the earlier replacements can alter its
		// content.
		message = StringUtils.replace(message,
			Strings.decode(""),text);

		return message;
	}

	public String escapeText(String string)
	{
		if(string == null)
			return null;

		// Outside plain text, tabs become four spaces and spaces become carriage returns, so the
		// final step can rewrite double spaces and a space right after a tag.
		if(!plainText)
			string = StringUtils.replace(StringUtils.replace(string,
				"\t","    "),"\u0020","\r");

		// & is replaced first so the entities introduced for < and > are not escaped a second
		// time.
		string = MarkupText.hashText(StringUtils.replace(StringUtils
			.replace(StringUtils.replace(string,"&",Strings.decode("")),
			"<",Strings.decode("")),">",Strings.decode("")));
		if(string.indexOf("\n") != -1)
		{
			string = Strings
				.decode("") + StringUtils.replace(string, "\n", Strings.decode(""))
				+ Strings.decode("");
		}

		// Dynamic action replacement needs a context, an unrestricted source, the setting turned
		// on and the source's own flag turned off.
		if(context != null && !source.isRestricted()
			&& context.getSettings().getBoolean(Strings.decode(""))
			&& !source.getBoolean(Strings.decode("")))
		{
			List dynamicActions = context.getStatistics().get(source);
			if(dynamicActions != null)
				string = KeyReplacer.replaceAll(context,string,source,dynamicActions);
		}

		string = KeyReplacer.replaceKeys(string,source.isRestricted(),false);

		if (!plainText)
		{
			string = StringUtils.replace(StringUtils.replace(string,
				"\r\r", Strings.decode("")), ">\r", Strings.decode(""));
		}
		return string;
	}

	public String buildPrefix()
	{
		// Null information counts as empty.
		String information = entry.getInformation();
		if(information == null)
			information = "";

		// Wrapped entries join the name and information directly; others go through a formatted
		// template.
		if(LocalizedMessage.isWrapped(entry))
		{
			return ActionLabels.getPathOrName(source,true)
				+ information;
		}
		else
		{
			return Messages2.format(Strings
				.decode(""), ActionLabels
				.getPathOrName(source, true), information);
		}
	}
}
