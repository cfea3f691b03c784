package unnamed;

import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

/**
 * A block of an HtmlLogPane: its HTML, the name of its item, and where it stands in the document.
 */
public class HtmlSegment
{
	String text;
	String pattern;
	private int start;
	private int end;

	public HtmlSegment()
	{
	}

	/** Inserts the block at the end of the document. */
	public HtmlSegment(HTMLDocument document, HTMLEditorKit kit, HtmlSource source)
	{
		text = source.getText();
		pattern = source.getHint();
		start = document.getLength();
		try
		{
			kit.insertHTML(document, start, text, 0, 0, null);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		end = document.getLength();
	}

	public int getStart()
	{
		return start;
	}

	public void setStart(int start)
	{
		this.start = start;
	}

	public int getEnd()
	{
		return end;
	}

	public void setEnd(int end)
	{
		this.end = end;
	}

	public int getLength()
	{
		return end - start;
	}

	/** Moves the block back by the given number of characters. */
	public void update(int delta)
	{
		start -= delta;
		end -= delta;
	}

	public boolean matches(String name)
	{
		return pattern != null && pattern.equals(name);
	}
}
