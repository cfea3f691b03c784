package unnamed;

import javax.swing.text.DefaultHighlighter;

/**
 * Marks the found search text in a DocumentView2.
 */
class PatternHighlightPainter extends DefaultHighlighter.DefaultHighlightPainter
{
	PatternHighlightPainter(DocumentView2 view)
	{
		super(view.pane.getSelectionColor());
	}
}
