/*
 * Takes its colour from a hex attribute the parser supplies, after the base descriptor has read
 * its part.
 */
package unnamed;

import java.awt.Color;

/** A colour variable of a style. */
public class ColoredLabelItem extends OptionDescriptor
{
	private final Color color;

	public ColoredLabelItem(XmlReader parser)
	{
		super(parser);
		color = ColorUtils.parseHexColor(parser.getAttribute(Strings.get("")));
	}

	public Color getColor()
	{
		return color;
	}
}
