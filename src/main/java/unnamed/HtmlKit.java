package unnamed;

import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

/**
 * An HTML kit with a style sheet of its own (HTMLEditorKit shares one among all kits).
 */
public class HtmlKit extends HTMLEditorKit
{
	private StyleSheet styleSheet;

	@Override
	public void setStyleSheet(StyleSheet styleSheet)
	{
		this.styleSheet = styleSheet;
	}

	@Override
	public StyleSheet getStyleSheet()
	{
		return styleSheet != null ? styleSheet : super.getStyleSheet();
	}
}
