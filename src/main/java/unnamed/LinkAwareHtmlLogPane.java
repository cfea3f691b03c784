package unnamed;

/**
 * The pane of a DocumentView2: a clicked link goes to the view's handleLink.
 */
class LinkAwareHtmlLogPane extends HtmlLogPane
{
	final DocumentView2 view;

	LinkAwareHtmlLogPane(DocumentView2 view, int fontSize)
	{
		super(fontSize);
		this.view = view;
	}

	@Override
	public boolean isLinkAllowed(String url)
	{
		return view.handleLink(url);
	}
}
