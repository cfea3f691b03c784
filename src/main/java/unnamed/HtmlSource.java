package unnamed;

/**
 * A block of HTML for an HtmlLogPane, with the name of the item it belongs to.
 */
public interface HtmlSource
{
	String getText();

	String getHint();
}
