package unnamed;

import javax.swing.text.Element;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.HTML;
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

	/** Images are loaded through the program's image cache. */
	@Override
	public ViewFactory getViewFactory()
	{
		return new HTMLFactory()
		{
			@Override
			public View create(Element element)
			{
				if (element.getAttributes().getAttribute(StyleConstants.NameAttribute) == HTML.Tag.IMG)
					return new ImageView(element);
				return super.create(element);
			}
		};
	}
}
