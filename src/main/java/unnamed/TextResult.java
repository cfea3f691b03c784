/*
 * The entry's text is the localized title and the HTML joined with decoded pieces between them.
 * The hint is the identity's name, or empty when there is none.
 */
package unnamed;

/**
 * A titled HTML entry of a DocumentView2.
 */
class TextResult implements HtmlSource
{
	final DocumentView2 view;
	final String title;
	final Item2 identity;
	final String html;

	TextResult(DocumentView2 view, String title, Item2 identity, String html)
	{
		this.view = view;
		this.title = title;
		this.identity = identity;
		this.html = html;
	}

	public String getText()
	{
		return Strings.decode("") + view.localize(title) + Strings.decode("") + html + Strings.decode("");
	}

	public String getHint()
	{
		return identity != null ? identity.getName() : "";
	}
}
