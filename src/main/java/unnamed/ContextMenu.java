package unnamed;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

public class ContextMenu extends Menu implements ToolContainer {

  public  ContextMenu() {
    super( TrayController.shell, SWT.POP_UP );
  }

  @Override
  public void checkSubclass() {
    // allow subclassing
  }

  @Override
  public void removeAll() {
  }

  @Override
  public void refresh() {
    MenuItem[] items = getItems();
    for( int i = 0; i < items.length; i++ ) {
      if( items[ i ] instanceof Callback ) {
        ( ( Callback )items[i] ).invoke();
      }
    }
  }

  public void show( int x, int y ) {
    System.out.println( StringDecoder.decode("") + x + "," + y );
    setLocation( x, y );
    setVisible( true );
  }

  public void addSeparator() {
    // do nothing here
  }

  public WidgetItem addCheckItem( String name ) {
    return MenuBuilder.createWidget( this, name );
  }

  public MenuEntry addRadioItem( String name ) {
    return MenuBuilder.createSection( this, name );
  }

  public MenuEntry2 addItem( String name ) {
    return MenuBuilder.createGroup( this, name );
  }

  public Child addMenu( String name ) {
    return MenuBuilder.createLabel( this, name );
  }

  public Child addDynamicMenu( String name, ItemSource source ) {
    return null;
  }

  public void updateUI() {
    // do nothing
  }
}
