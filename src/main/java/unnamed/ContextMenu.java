package unnamed;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

public class ContextMenu extends Menu implements MenuHost {

  public  ContextMenu() {
    super( ShellProvider.getShell(), SWT.POP_UP );
  }

  @Override
  public void checkSubclass() {
    // allow subclassing
  }

  @Override
  public void removeAll() {
  }

  @Override
  public void refreshItems() {
    MenuItem[] items = getItems();
    for( int i = 0; i < items.length; i++ ) {
      if( items[ i ] instanceof Callback ) {
        ( ( Callback )items[i] ).invoke();
      }
    }
  }

  public void show( int x, int y ) {
    System.out.println( StringDecoder.decode("") + x + "," + y );
    setVisible( true );
  }

  public void addSeparator() {
    // do nothing here
  }

  public WidgetItem getWidget( String name ) {
    return MenuBuilder.createWidget( this, name );
  }

  public MenuEntry getSection( String name ) {
    return MenuBuilder.createSection( this, name );
  }

  public MenuEntry2 getGroup( String name ) {
    return MenuBuilder.createGroup( this, name );
  }

  public Child getLabel( String name ) {
    return MenuBuilder.createLabel( this, name );
  }

  public Child createItem( String name, ItemSource source ) {
    return null;
  }

  public void updateUI() {
    // do nothing
  }
}
