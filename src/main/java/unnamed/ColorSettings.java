package unnamed;

import java.awt.Color;

public class ColorSettings extends ConfigStore
{
  public static boolean isColorSet(String key, Color expectedValue)
  {
    return ColorUtils.hasColorProperty(getProperties(), key, expectedValue);
  }
}
