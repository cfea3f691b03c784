package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Schaltet die Combo zurück, wenn sie bearbeitet wird und der Radiobutton
 * nicht selektiert ist.
 *
 */
class ComboResetListener implements ChangeListener {

  final LookAndFeelPanel lookAndFeelPanel;

  final RadioComboPanel comp;

  ComboResetListener(RadioComboPanel arg,LookAndFeelPanel parent) {
    comp = arg;
    lookAndFeelPanel = parent;
  }

  public void stateChanged(ChangeEvent changeEvent) {
    if ((!comp.radioButton.isSelected())
        && (comp.valueCombo.getSelectedIndex()>0)) {
      comp.valueCombo.setSelectedItem("");
    }
  }

}
