package unnamed;

import java.util.Date;

/**
 * A text of a DocumentView2 in the item's time stamp template, dated now when it has no date.
 */
class DateTextResult implements HtmlSource
{
	final DocumentView2 view;
	final SourceItem identity;
	final String text;
	final Date date;

	DateTextResult(DocumentView2 view, SourceItem identity, String text, Date date)
	{
		this.view = view;
		this.identity = identity;
		this.text = text;
		this.date = date != null ? date : new Date();
	}

	public String getText()
	{
		return PropertyHelper.buildTimestampText(identity, text, date);
	}

	public String getHint()
	{
		return identity instanceof Item2 ? ((Item2) identity).getName() : "";
	}
}
