package unnamed;

import java.awt.image.RescaleOp;

/** Scales the red, green and blue of each pixel by its own factor. */
public class ColorFilter extends RescaleOp
{
   public ColorFilter(float red, float green, float blue)
   {
      super(new float[] { red, green, blue }, new float[3], null);
   }
}
