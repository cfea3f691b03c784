package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ComboSelectionListener implements ItemListener
{
  final ItemEditorPanel owner;

  ComboSelectionListener(ItemEditorPanel panel)
  {
    owner = panel;
  }

  public void itemStateChanged(ItemEvent itemevent)
  {
    owner.saveSelected();
    owner.loadSelected();
    owner.currentIndex = owner.comboBox.getSelectedIndex();
  }
}
