/*
 * Password field that draws an error icon near its right edge while the owner rejects its current
 * caption. Hovering over that spot shows a tooltip containing the escaped caption.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;

class ErrorIconPanel extends PlaceholderPasswordField
{
	private Image errorImage=IconLoader.loadImage(Strings.decode(""));

	ErrorIconPanel(ValidatingField owner)
	{
		super();
		this.owner = owner;
	}

	final ValidatingField owner;

	@Override
	public void paint(Graphics graphics)
	{
		super.paint(graphics);
		if(owner.caption!=null && !owner.accepts(owner.caption))
		{
			// The icon sits 20 pixels in from the right edge and 4 from the top; getToolTipText
			// uses the same 20-pixel zone.
			graphics.drawImage(errorImage,getWidth()-20,4,null);
		}
	}

	@Override
	public String getToolTipText(MouseEvent me)
	{
		if(me.getX()>getWidth()-20 && owner.caption!=null && !owner.accepts(owner.caption))
		{
			return Messages2.format(Strings.decode(""),HtmlUtil.escapeXml(owner.caption));
		}
		return null;
	}
}
