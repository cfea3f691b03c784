/*
 * Wraps one note message of a view so it can be shown as HTML, with a new MessageRenderer on the
 * view's main window built at each getText call. The message and its source item are set on the
 * renderer, and the hint is the source item's name.
 */
package unnamed;

/**
 * A message of a DocumentView2, rendered as HTML by MessageRenderer.
 */
class ErrorTextResult implements HtmlSource
{
	final DocumentView2 view;
	final NoteMessage message;
	final Item2 identity;

	ErrorTextResult(DocumentView2 view, NoteMessage message, Item2 identity, boolean added)
	{
		this.view = view;
		this.message = message;
		this.identity = identity;
	}

	public String getText()
	{
		MessageRenderer renderer = new MessageRenderer(view.mainWindow);
		renderer.setEntry(message);
		renderer.setSource(identity);
		return renderer.getText();
	}

	public String getHint()
	{
		return identity.getName();
	}
}
