package unnamed;

import java.awt.Color;
import java.awt.Point;

class ViewSettings
{
	boolean visible;
	Point location;
	Color color;
	String fontName;
	int fontSize;
	
	public ViewSettings(ConfigStore2 properties, String path)
	{
		visible = properties.getBoolean(path + StringDecoder.decode(""));
		location = parsePoint(properties, path + StringDecoder.decode(""), new Point(0, 0));
		color = ColorUtils.getColorPropertyOr(properties, path + StringDecoder.decode(""), Color.black);
		fontName = properties.getProperty(path + StringDecoder.decode(""), StringDecoder.decode(""));
		fontSize = properties.getInt(path + StringDecoder.decode(""), 12);
	}
	
	private static Point parsePoint(ConfigStore2 properties, String key, Point def)
	{
		if(!properties.containsProperty(key))
			return def;
		String location = properties.getProperty(key);
		try{
			int x = Integer.parseInt(location.substring(0, location.indexOf(",")).trim());
			int y = Integer.parseInt(location.substring(location.indexOf(",") +1).trim());
			return new Point(x, y);
		}catch(Exception e){
			return def;
		}
	}
}
