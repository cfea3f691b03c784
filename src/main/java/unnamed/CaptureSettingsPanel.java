/*
 * A settings panel for choosing a media capture device, with a scrolling status area, a
 * CaptureDevicePanel that starts disabled, and an OK/Cancel button row. showDialog puts the panel
 * in a frame and calls updateStatus. updateStatus reports a missing media environment, reports
 * when running on macOS, or otherwise starts a CountdownThread scan. refreshDevices and onScanDone
 * are package-visible and are not called from inside this class. addEntries stores the selected
 * device name and format only once the preview pane is enabled, then asks for a shutdown
 * confirmation.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.media.CaptureDeviceInfo;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class CaptureSettingsPanel extends JPanel
	implements ComponentProvider2
{
	/**
	 * Keyed by device name. refreshDevices keeps the first device seen for each name and ignores
	 * later ones with the same name.
	 */
	Map deviceMap = new HashMap();
  
  HtmlTextPane statusLabel; 
	CaptureDevicePanel previewPane; 

	private JFrame dialogFrame;
  
  int maxRetries = 3;

	public CaptureSettingsPanel()
	{
    this.setLayout( new BorderLayout() );

    //// Status
    
    statusLabel = PanelFactory.createBlankTextField();
    
    JScrollPane textFieldScroller = PanelFactory.createScrollPane( statusLabel );
    
    // A width of 0 leaves the width to the layout; only the 80-pixel height is requested.
    textFieldScroller.setPreferredSize( new Dimension( 0, 80 ) );
    
    add( textFieldScroller );
    
    //// Capture Scan
    
		previewPane = new CaptureDevicePanel();
    // While this stays disabled, addEntries writes nothing to the config.
    previewPane.setEnabled( false );
    
		add( previewPane );
    
    //// Buttons
    
    add( createButtonPanel() );
	}
  
  private JPanel createButtonPanel()
  {
    JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT, 10, 4 ) );
    buttonPanel.setOpaque( false );
    
    JButton ok = ButtonFactory.createIconButton1();
    ok.addActionListener( new CaptureOkListener( this ) );
    buttonPanel.add( ok );

    JButton cancel = ButtonFactory.createIconButton4();
    cancel.addActionListener( new CaptureCancelListener( this ) );
    buttonPanel.add( cancel );

    return buttonPanel;
  }

	public JComponent getComponent()
	{
		return this;
	}

	public void addEntries( ConfigStore2 config, List items )
	{
    // The enabled state of the preview pane is the only signal that a device choice exists to
    // save.
    if( previewPane.isEnabled() )
    {
      config.setProperty( akx.aR( "" ), previewPane.getSelectedName() );
      config.setProperty( akx.aR( "" ), previewPane.getSelectedFormat() );
      
      AppLog.MEDIA.log( akx.aR( "" ) );
      AppLog.MEDIA.log( akx.aR( "" ) + config.getProperty( akx.aR( "" ) ) );
      AppLog.MEDIA.log( akx.aR( "" ) + config.getProperty( akx.aR( "" ) ) );

      ApplicationExit.confirmShutdown( Messages2.getText(
        akx.aR( "" ) ) );		
    }
	}

	public void addRoot( Config config )
	{
	}

	public boolean canEdit( ConfigStore2 config )
	{
		return false;
	}
  
	public void update( ConfigStore2 config )
	{
	}

	/**
	 * Does nothing until showDialog has created the frame.
	 */
	public void dispose()
	{
    if( dialogFrame != null )
    {
      dialogFrame.dispose();
    }
	}
  
  //--------------------------------------------------------------------
  // Internals
  //--------------------------------------------------------------------

  private void updateStatus()
	{
		// The environment check comes first, so a macOS machine without the environment gets the
		// first message, not the second.
		if( Environment.isAvailable() == false )
		{
      statusLabel.setText( akx.aR( "" ) +
        Environment.getDescription() +
        akx.aR( "" ) );
    }
		else if( Platform.isMacOSX() )
		{
      statusLabel.setText( akx.aR( "" ) +
        Environment.getDescription() +
        akx.aR( "" ) );
    }
		else
		{
      startScan();
    }
  }
	
	private void startScan()
	{
    log( akx.aR( "" ) );
    
    statusLabel.setText( akx.aR( "" ) );

    new CountdownThread(
      this,
      akx.aR( "" ) ).start();
  }
	
  final void onScanDone()
  {
    setLabel( Messages2.getText( akx.aR( "" ) ) );
    
    CaptureScan.done();
  }
  
  final void setLabel( String s )
  {
    // Every status text is wrapped in the same prefix and suffix, so callers pass only the
    // message.
    statusLabel.setText( akx.aR( "" ) + s + akx.aR( "" ) );
  }
  
	final void refreshDevices()
	{
    log( akx.aR( "" ) );
    
    setLabel( Messages2.getText( akx.aR( "" ) ) );
    
    // Clearing first means devices that are no longer reported drop out of the map.
    deviceMap.clear();
		
		for( Iterator j = Environment.getCaptureDevices().iterator(); j.hasNext(); )
		{
      CaptureDeviceInfo i = (CaptureDeviceInfo)j.next();
      
      log( akx.aR( "" ) + i );
      
			if( !deviceMap.containsKey( i.getName() ) )
			{
				deviceMap.put( i.getName(), i );
			}
		}
    
    log( akx.aR( "" ) );
  }
  
  private static void log( String s )
  {
    AppLog.MEDIA.log( s );
  }
	
	//--------------------------------------------------------------------
  // Interface
	//--------------------------------------------------------------------

	public void showDialog()
	{
		// Each call replaces the stored frame, so dispose closes only the most recent one.
		dialogFrame = WindowUtils2.createFrame( this, 400, 190 );

    dialogFrame.addWindowListener( new CaptureWindowListener( this ) );

    updateStatus();
	}
}
