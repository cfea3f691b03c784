package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.Border;

/**
 * Rounded border.
 */
public class RoundBorder
   implements Border
{
   public static final RoundBorder INSTANCE = new RoundBorder();
   
   private RoundBorder()
   {
   }
   
   /** {@inheritDoc} */
   public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
   {
      g.setColor(Color.black);
      
      g.drawRoundRect(x + 1, y + 1, width - 2, height - 2, 5, 5);
   }

   /** {@inheritDoc} */
   public Insets getBorderInsets(Component c)
   {
      return new Insets(5, 5, 5, 5);
   }

   /** {@inheritDoc} */
   public boolean isBorderOpaque()
   {
      return true;
   }
}
