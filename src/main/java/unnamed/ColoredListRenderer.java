package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

class ColoredListRenderer extends DefaultListCellRenderer
{
  final ItemEditorPanel owner;

  ColoredListRenderer(ItemEditorPanel panel)
  {
    super();
    owner = panel;
  }

  @Override
  public Component getListCellRendererComponent(JList list, Object value,
      int index, boolean isSelected, boolean cellHasFocus)
  {
    if (value instanceof ActionType)
    {
      ActionType type = (ActionType) value;
      setText(type.getLabel());
    }
    setForeground(isSelected ? Color.blue : Color.black);
    return this;
  }
}
