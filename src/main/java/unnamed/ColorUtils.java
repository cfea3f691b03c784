package unnamed;

import java.awt.Color;
import java.util.StringTokenizer;

public class ColorUtils
{
  public static final Color TRANSPARENT = new Color(1f, 1f, 1f, 0f);

  public static final Color OPAQUE_WHITE = new Color(1f, 1f, 1f, 1f);

  private static final Color[] PALETTE = new Color[] { Color.black,
      Color.blue, Color.darkGray, Color.gray, Color.green, Color.lightGray,
      Color.magenta, Color.orange, Color.pink, Color.red };

  public static Color randomPaletteColor()
  {
    int index = RandomValues.randomInt(PALETTE.length);
    return PALETTE[index];
  }

  public static void setColorProperty(ConfigStore2 settings, String key,
      Color value)
  {
    settings.setProperty(key, "#" + toHexString(value));
  }

  public static Color getColorProperty(ConfigStore2 settings, String key)
  {
    return getColorPropertyOr(settings, key, null);
  }

  public static boolean hasColorProperty(ConfigStore2 settings, String key,
      Color value)
  {
    return value.equals(getColorProperty(settings, key));
  }

  public static Color getColorPropertyOr(ConfigStore2 settings, String key,
      Color defaultValue)
  {
    if (!settings.containsProperty(key))
    {
      return defaultValue;
    }
    return parseColor(settings.getProperty(key), defaultValue);
  }

  public static Color parseHexColor(String hexColor)
  {
    try
    {
      int red = Integer.parseInt(hexColor.substring(0, 2), 16);
      int green = Integer.parseInt(hexColor.substring(2, 4), 16);
      int blue = Integer.parseInt(hexColor.substring(4, 6), 16);

      red = MathUtil.clampInt(red, 0, 255);
      green = MathUtil.clampInt(green, 0, 255);
      blue = MathUtil.clampInt(blue, 0, 255);

      return new Color(red, green, blue);
    }
    catch (Exception e)
    {
    }
    return null;
  }

  public static Color parseRgbColor(String rgbColor)
  {
    try
    {
      StringTokenizer st = new StringTokenizer(rgbColor, ",");
      int red = Integer.parseInt(st.nextToken());
      int green = Integer.parseInt(st.nextToken());
      int blue = Integer.parseInt(st.nextToken());
      int alpha;
      if (st.hasMoreTokens())
      {
        alpha = Integer.parseInt(st.nextToken());
      }
      else
      {
        alpha = 255;
      }

      red = MathUtil.clampInt(red, 0, 255);
      green = MathUtil.clampInt(green, 0, 255);
      blue = MathUtil.clampInt(blue, 0, 255);
      alpha = MathUtil.clampInt(alpha, 0, 255);

      return new Color(red, green, blue, alpha);
    }
    catch (Exception e)
    {
    }
    return null;
  }

  public static Color parseColor(String s, Color defaultColor)
  {
    try
    {
      if (s != null)
      {
        if (s.startsWith("#"))
        {
          return parseHexColor(s.substring(1));
        }
        else if (s.startsWith(StringDecoder.decode("")) && s.endsWith(")"))
        {
          return parseRgbColor(s.substring(4, s.length() - 1));
        }
        else if (s.startsWith(StringDecoder.decode("")) && s.endsWith(")"))
        {
          return parseRgbColor(s.substring(5, s.length() - 1));
        }
        else
        {
          return defaultColor;
        }
      }
    }
    catch (Exception e)
    {
      Log2.logError(StringDecoder.decode("") + s, e);
    }
    return defaultColor;
  }

  public static String toHexString(Color c)
  {
    if (c == null)
    {
      c = Color.black;
    }

    return HexFormat.toHexByte(c.getRed()) + HexFormat.toHexByte(c.getGreen()) + HexFormat.toHexByte(c.getBlue());
  }

  public static String toBgrHexString(Color c)
  {
    if (c == null)
    {
      c = Color.black;
    }
    return HexFormat.toHexByte(c.getBlue()) + HexFormat.toHexByte(c.getGreen()) + HexFormat.toHexByte(c.getRed());
  }

  public static int packRgbClamped(int red, int green, int blue)
  {
    return ((Math.max(0, Math.min(255, red)) << 16))
        + ((Math.max(0, Math.min(255, green)) << 8) + ((Math.max(0, Math.min(
            255, blue)) << 0)));
  }

  public static int packRgb(int red, int green, int blue)
  {
    return (red << 16) + (green << 8) + (blue << 0);
  }

  public static Color getColorFromConfig(XmlReader config, String key)
  {
    return getColorFromConfig(config, key, null);
  }

  public static Color getColorFromConfig(XmlReader config, String key,
      Color defaultColor)
  {
    return parseColor(config.getValue(key), defaultColor);
  }
}
