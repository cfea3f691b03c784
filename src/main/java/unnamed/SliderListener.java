package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SliderListener implements ChangeListener
{
   final SliderControl slider;

   SliderListener(SliderControl slider)
   {
      this.slider = slider;
   }

   /** {@inheritDoc} */
   public void stateChanged(ChangeEvent event)
   {
      float value = slider.getValue();
      
      slider.valueLabel.setText(String.valueOf(value));
      
      if (value == slider.maxValue)
      {
         slider.onMaxValue();
      }
      else 
      {
         slider.setPercent((int)(value * 100f));
      }
   }
}
