/*
 * Shows a scrolling, read-only, transparent HTML log that grows by one block per appended line.
 * append splits text on newlines and wraps each line in a LabelItem. queueUpdate then runs an
 * ItemTask, either through EdtUtils or directly, depending on a configuration flag. appendBlock
 * records each block as an HtmlSegment so that, once a maximum is set, the oldest block can be cut
 * from the document start and the remaining segments adjusted. The pane owns its scroll pane, kit
 * and document, and dispose clears them.
 */
package unnamed;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.StyledDocument;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

public class HtmlLogPane extends JEditorPane
{
	protected JScrollPane scrollPane;
	protected HTMLEditorKit htmlKit;
	protected HTMLDocument htmlDocument;

	/**
	 * Segments in insertion order, oldest first; removeOldestBlock relies on that order.
	 */
	private List pendingBlocks = new ArrayList();
	/**
	 * 0 or less means no limit.
	 */
	private int maxBlocks = 0;

	public HtmlLogPane()
	{
		this(0);
	}

	public HtmlLogPane(int fontSize)
	{
		super(Strings.decode(""), "");

		setBackground(ColorUtils.TRANSPARENT);

		htmlKit = new HtmlKit();
		htmlKit.setStyleSheet(buildStyleSheet(fontSize));
		setEditorKit(htmlKit);
		// The document is built from the kit's style sheet so the rules from buildStyleSheet
		// apply.
		htmlDocument = new HTMLDocument(htmlKit.getStyleSheet());
		setDocument(htmlDocument);

		addHyperlinkListener(new LinkListener2(this));
		setEditable(false);
		setOpaque(false);

		scrollPane = PanelFactory.createScrollPane(this);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		// The pane's own border moves to the viewport, and the pane itself gets an empty one.
		scrollPane.setViewportBorder(getBorder());
		setBorder(BorderFactory.createEmptyBorder());
	}

	/**
	 * Maps a point to the character element under it. It returns null when the point is past the
	 * end of the text or outside the box spanning the element's start and end positions.
	 */
	public Element elementAt(Point pos)
	{
		Position.Bias bias[] = new Position.Bias[1];
		int offset = getUI().viewToModel(this,pos,bias);
		// A backward bias steps back one character so the offset lands on the character before the
		// point.
		if(bias[0] == Position.Bias.Backward && offset != 0)
			offset--;

		Element element = ((StyledDocument)getDocument())
			.getCharacterElement(offset);

		if(offset == getDocument().getLength())
			return null;

		try
		{
			Rectangle start = getUI().modelToView(this,
				element.getStartOffset(),bias[0]);
			Rectangle end = getUI().modelToView(this,
				element.getEndOffset(),bias[0]);

			Rectangle fillRect = new Rectangle((int)start.getMinX(),
				(int)start.getMinY(),(int)(end.getMaxX()
				- start.getMinX()),(int)(end.getMaxY() -
				start.getMinY()));

			if(fillRect.contains(pos))
				return element;
			else
				return null;
		}
		catch(BadLocationException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public void paint(Graphics g)
	{
		AntialiasingHelper.applyTextAntialiasing(g);
		super.paint(g);
	}

	@Override
	public void updateUI()
	{
		super.updateUI();

		AntialiasingHelper.applyComponentHint(this);
	}

	private StyleSheet buildStyleSheet(int size)
	{
		StyleSheet sheet = new StyleSheet();
		Font font = getFont();
		// The font family comes from the component, and the size comes from the argument, with 0
		// or less falling back to the current font size.
		sheet.addRule(Strings.decode("")
			+ font.getFamily() + "; "
			+ Strings.decode("")
			+ (size > 0 ? size : font.getSize())
			+ Strings.decode(""));

		sheet.addRule(Strings.decode(""));

		return sheet;
	}

	public String getPlainText()
	{
		try
		{
			return htmlDocument.getText(0,htmlDocument.getLength());
		}
		catch(BadLocationException e)
		{
			return null;
		}
	}

	public HTMLDocument getHtmlDocument()
	{
		return htmlDocument;
	}

	public HTMLEditorKit getHtmlEditorKit()
	{
		return htmlKit;
	}

	public List getPendingBlocks()
	{
		return pendingBlocks;
	}

	public void setMaxBlocks(int maxBlocks)
	{
		this.maxBlocks = maxBlocks;
	}

	public void dispose()
	{
		clearText();
		removeAll();

		htmlKit = null;
		htmlDocument = null;
		pendingBlocks = null;

		MemoryUtil.run();
	}

	public boolean isLinkAllowed(String url)
	{
		return false;
	}

	public JScrollPane getScrollPane()
	{
		return scrollPane;
	}

	public void append(String text)
	{
		if(text == null)
			return;

		int index;
		// Each newline-separated piece is appended recursively as its own block, so "a\nb"
		// produces two blocks.
		while((index = text.indexOf("\n")) != -1)
		{
			append(text.substring(0,index));
			text = text.substring(index + 1);
		}

		if(text.length() == 0)
			text = Strings.decode("");

		text = text.replaceAll(Strings.decode(""),Strings.decode(""));

		queueUpdate(new LabelItem(this,text));
	}

	public void queueUpdate(HtmlSource source)
	{
		Runnable appendRunnable = new ItemTask(this,source);
		// When the flag is true, which is the default, the task goes through EdtUtils; otherwise
		// it runs on the calling thread.
		if(ConfigStore.getBoolean(Strings.decode(""),true))
			EdtUtils.invokeSafely(Strings.decode(""),appendRunnable);
		else
			appendRunnable.run();
	}

	/**
	 * Synchronized on the pane, so concurrent callers add and trim segments one at a time.
	 */
	final synchronized void appendBlock(HtmlSource blockText)
	{
		pendingBlocks.add(new HtmlSegment(htmlDocument,htmlKit,
				blockText));

		// With maxBlocks 100, adding the 100th block trims the oldest one, so at most 99 remain.
		if(maxBlocks > 0 && pendingBlocks.size() >= maxBlocks)
		{
			removeOldestBlock();
		}

		scrollToBottom();
	}

	public void scrollToBottom()
	{
		ComponentUtils.scrollToEnd(scrollPane);
	}

	public void scrollToTop()
	{
		ComponentUtils.scrollToStart(scrollPane);
	}

	@Override
	public void setText(String text)
	{
		if(text == null)
			text = Strings.decode("");

		if(!Strings.decode("").isEmpty() && text.indexOf(Strings.decode("")) != -1)
			text = Strings.decode("");

		try
		{
			super.setText(text);
		}
		catch(Exception e)
		{
			// Parse errors are printed together with the offending text rather than thrown.
			System.err.println(Strings.decode(""));
			e.printStackTrace();
			System.err.println(Strings
				.decode("") + text);
		}
	}

	public void clearText()
	{
		try
		{
			// Removal errors are ignored, and the segment list is cleared regardless.
			htmlDocument.remove(0,htmlDocument.getLength());
		}
		catch(Exception e)
		{
		}
		pendingBlocks.clear();
	}

	/**
	 * Drops the first segment and passes its end offset to each remaining segment's update. It
	 * then deletes that many characters from the document start and returns the deleted length.
	 */
	private int removeOldestBlock()
	{
		HtmlSegment removeBlock = (HtmlSegment)pendingBlocks.remove(0);
		int removeOffset = removeBlock.getEnd();

		for(Iterator iter = pendingBlocks.iterator(); iter.hasNext(); )
			((HtmlSegment)iter.next()).update(removeOffset);

		try
		{
			htmlDocument.remove(0,removeOffset);
		}
		catch(Exception e)
		{
		}
		return removeOffset;
	}
}
