package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class EnableStateListener implements ChangeListener {
  final ButtonPreference owner;


  EnableStateListener(ButtonPreference owner) {
    this.owner = owner;
  }


  public void stateChanged(ChangeEvent cce) {
    owner.button.setEnabled(owner.isSelected());
  }
}
