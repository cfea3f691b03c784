package unnamed;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;
import java.util.TreeMap;

import javax.media.CaptureDeviceInfo;
import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Lets the user pick a capture device and one of its formats.
 */
public class CaptureDevicePanel extends JPanel implements ActionListener
{
  private Map devices = new TreeMap();

  private JComboBox deviceBox = new JComboBox();

  private JComboBox formatBox = new JComboBox();

  public CaptureDevicePanel()
  {
    super( new GridLayout( 2, 1, 4, 4 ) );
    deviceBox.addActionListener( this );
    add( deviceBox );
    add( formatBox );
  }

  /** Shows the devices, a map of names to CaptureDeviceInfo. */
  public void setItems( Map items )
  {
    devices = new TreeMap( items );
    deviceBox.removeAllItems();
    for( Object name : devices.keySet() )
    {
      deviceBox.addItem( name );
    }
  }

  /** Lists the formats of the chosen device. */
  public void actionPerformed( ActionEvent e )
  {
    formatBox.removeAllItems();
    CaptureDeviceInfo device = (CaptureDeviceInfo)devices.get( deviceBox.getSelectedItem() );
    if( device != null )
    {
      for( int i = 0; i < device.getFormats().length; i++ )
      {
        formatBox.addItem( device.getFormats()[i].toString() );
      }
    }
  }

  @Override
  public void setEnabled( boolean enabled )
  {
    super.setEnabled( enabled );
    deviceBox.setEnabled( enabled );
    formatBox.setEnabled( enabled );
  }

  public String getSelectedName()
  {
    return (String)deviceBox.getSelectedItem();
  }

  public String getSelectedFormat()
  {
    return (String)formatBox.getSelectedItem();
  }
}
