package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.image.Raster;

public abstract class WindowShapeSupport
{
  public void setWindowAlpha(Window window, float alpha)
  {
  }

  public boolean isWindowAlphaSupported()
  {
    return false;
  }

  public abstract void setWindowMask(Window window, Raster maskShape);

  public void setWindowMask(Window window, Shape maskShape)
  {
    Raster maskRaster = null;
    if (maskShape != WindowUtils.MASK_NONE)
    {
      Rectangle bounds = maskShape.getBounds();
      if ((bounds.width > 0) && (bounds.height > 0))
      {
        BufferedImage mask = new BufferedImage(bounds.x + bounds.width, bounds.y + bounds.height, 12);
        Graphics2D g2 = mask.createGraphics();
        g2.setColor(Color.black);
        g2.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
        g2.setColor(Color.white);
        g2.fill(maskShape);
        maskRaster = mask.getData();
      }
    }
    setWindowMask(window, maskRaster);
  }

  protected void setForceHeavyweightPopups(Window window, boolean force)
  {
    if (!(window instanceof PackedWindow))
    {
      Window[] w = window.getOwnedWindows();
      for (int i = 0; i < w.length; i++)
      {
        if (w[i] instanceof PackedWindow)
        {
          w[i].dispose();
        }
      }
      if (force)
      {
        new PackedWindow(window);
      }
    }
  }
}
