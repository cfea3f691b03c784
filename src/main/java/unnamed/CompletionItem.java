package unnamed;

/** An entry that the input's completion menus offer: the text it completes to. */
public interface CompletionItem
{
	String getCompletionText();
}
