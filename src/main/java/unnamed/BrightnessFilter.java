package unnamed;

import java.awt.image.RescaleOp;

/** Scales the colour of each pixel by one factor. */
public class BrightnessFilter extends RescaleOp
{
   public BrightnessFilter(float brightness)
   {
      super(brightness, 0f, null);
   }
}
