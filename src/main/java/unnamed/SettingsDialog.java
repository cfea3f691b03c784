package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Dialog with a local and a global tab for editing the entries of a scheme.
 */
public abstract class SettingsDialog extends BaseDialog
{
	ConnectionScheme target;

	private ValueSelectorPanel localTab;
  
	private ValueSelectorPanel globalTab;

	public SettingsDialog( ConnectionScheme target )
	{
		super( null );

    setTitle( akx.aR( "" ) + target );
    
		this.target = target;

    initUi();
	}

  @Override
	public Dimension getPreferredSize()
	{
		return new Dimension( 700, 600 );
	}
  
	private void initUi()
	{
		JPanel contentPanel = (JPanel)getContentPane();

		contentPanel.setLayout( new BorderLayout() );
		
		localTab = new ValueSelectorPanel( this, true );
    
		globalTab = new ValueSelectorPanel( this, false );
    
		JTabbedPane tb = new JTabbedPane();
    
		tb.addTab( Messages2.getText( akx.aR( "" ) ), localTab );
    
		tb.addTab( Messages2.getText( akx.aR( "" ) ), globalTab );

		contentPanel.add( tb, akx.aR( "" ) );
    
    // add buttons
    
		JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.CENTER, 15, 5 ) );

    // create buttons

    JButton ok = ButtonFactory2.createIconButton1();
		ok.addMouseListener( new ApplyOnClickListener( this ) );
		
    JButton cancel = ButtonFactory2.createIconButton4();
		cancel.addMouseListener( new CloseOnClickListener( this ) );
		
    // add

    buttonPanel.add( ok );
    buttonPanel.add( cancel );
    
		contentPanel.add( buttonPanel, akx.aR( "" ) );
		
		ok.requestFocus();
	}

	public void apply()
	{
		ConnectionBase lastItem =
			localTab.getSelectedOption();
		
		if( lastItem != null )
    {
			lastItem.setExpression( localTab.getText() );
    }
		
		for( int i = 0; i < ConnectionRegistry.registry.size(); i++ )
		{
			ConnectionBase oldItem =
				(ConnectionBase) ConnectionRegistry.registry.get(i);
      
			if( oldItem instanceof ConnectionRecord )
      {
        if( oldItem.isScheme( target ) )
        {
          ConnectionRegistry.registry.remove( i );
          
          i--;
        }
      }
		}

		for( int j = 0; j < localTab.getItemCount(); j++ )
		{
			ConnectionRegistry.registry.add( localTab.getOptionAt( j ) );
		}
	}
  
  public abstract String translate( String id );
}
