package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Setzt den Radiobutton, sobald die Combo selektiert wurde.
 *
 */
class ComboSelectListener implements ItemListener {

  final LookAndFeelPanel lookAndFeelPanel;

  final RadioComboPanel comp;

  ComboSelectListener(RadioComboPanel arg,LookAndFeelPanel parent) {
    comp = arg;
    lookAndFeelPanel = parent;
  }

  public void itemStateChanged(ItemEvent itemEvent) {
    if(itemEvent.getStateChange() == ItemEvent.SELECTED && comp.valueCombo.getSelectedIndex() > 0) {
      comp.radioButton.setSelected(true);
    }
  }

}
