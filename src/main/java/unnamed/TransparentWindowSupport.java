package unnamed;

import com.sun.jna.examples.RasterRangesUtils;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.IllegalComponentStateException;
import java.awt.Window;
import java.awt.geom.Area;
import java.awt.image.Raster;

/** Window alpha and masks through AWT's own window opacity and shape. */
class TransparentWindowSupport extends WindowShapeSupport
{
  @Override
  public boolean isWindowAlphaSupported()
  {
    return !GraphicsEnvironment.isHeadless()
        && GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice()
            .isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.TRANSLUCENT);
  }

  @Override
  public void setWindowAlpha(Window window, float alpha)
  {
    try
    {
      if (isWindowAlphaSupported())
      {
        window.setOpacity(alpha);
      }
    }
    catch (IllegalComponentStateException e)
    {
      // AWT makes only undecorated windows translucent
    }
  }

  /** The occupied (non-zero) pixels of the mask stay visible; null shows the whole window. */
  @Override
  public void setWindowMask(Window window, Raster mask)
  {
    Area area = null;
    if (mask != null)
    {
      area = new Area();
      RasterRangesUtils.outputOccupiedRanges(mask, new AreaRangeCollector(this, area));
    }
    try
    {
      window.setShape(area);
    }
    catch (IllegalComponentStateException | UnsupportedOperationException e)
    {
      // AWT shapes only undecorated windows, where the screen can
    }
  }
}
