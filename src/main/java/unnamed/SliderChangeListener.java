package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SliderChangeListener implements ChangeListener {

  final ContentView contentView;

  SliderChangeListener( ContentView contentView ) {
    this.contentView = contentView;
  }

  public void stateChanged( ChangeEvent event ) {
    int value = 1000 - 10 * contentView.slider.getValue();
    contentView.applyValue( value );
  }
  
}
