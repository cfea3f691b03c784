package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

class ActionSelectionAdapter implements SelectionListener {

  final ActionListener listener;
  final LabelledMenuItem menuItem;

  ActionSelectionAdapter( LabelledMenuItem labelledMenuItem,
                          ActionListener listener )
  {
    menuItem = labelledMenuItem;
    this.listener = listener;
  }

  public void widgetSelected( SelectionEvent event ) {
    listener.actionPerformed( new ActionEvent( event.getSource(), 0, null ) );
  }

  public void widgetDefaultSelected( SelectionEvent event ) {
    widgetSelected( event );
  }

}
