/*
 * A dialog titled for one property key, with a local and a global ValueSelectorPanel in tabs and
 * OK/Cancel buttons. apply saves the local tab's edited text into its selected option. It then
 * removes every ConnectionRecord whose scheme is the target from the shared ScriptLoader registry
 * and appends every option from the local tab. The global tab is shown, but apply reads nothing
 * from it. Subclasses supply translate.
 */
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
	PropertyKey target;

	private ValueSelectorPanel localTab;
  
	private ValueSelectorPanel globalTab;

	public SettingsDialog( PropertyKey target )
	{
		super( null );

    setTitle( akx.aR( "" ) + target );
    
		this.target = target;

    // Runs after target is assigned, so target is already set when the tab panels receive this
    // dialog.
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

		contentPanel.add( tb );
    
    // add buttons
    
		JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.CENTER, 15, 5 ) );

    // create buttons

    JButton ok = ButtonFactory.createIconButton1();
		ok.addMouseListener( new ApplyOnClickListener( this ) );
		
    JButton cancel = ButtonFactory.createIconButton4();
		cancel.addMouseListener( new CloseOnClickListener( this ) );
		
    // add

    buttonPanel.add( ok );
    buttonPanel.add( cancel );
    
		contentPanel.add( buttonPanel );
		
		ok.requestFocus();
	}

	public void apply()
	{
		ColoredLink lastItem =
			localTab.getSelectedOption();
		
		if( lastItem != null )
    {
			// The edit box's text is saved into the selected option before the options are copied
			// into the registry.
			lastItem.setExpression( localTab.getText() );
    }
		
		for( int i = 0; i < ScriptLoader.registry.size(); i++ )
		{
			ColoredLink oldItem =
				(ColoredLink) ScriptLoader.registry.get(i);
      
			if( oldItem instanceof ConnectionRecord )
      {
        if( oldItem.isScheme( target ) )
        {
          ScriptLoader.registry.remove( i );
          
          // Stepping back stops the loop from skipping the element that moved into slot i.
          // Example: removing index 2 shifts index 3 down to 2, which is checked next.
          i--;
        }
      }
		}

		// The local options are appended in tab order at the end of the registry, after the
		// entries that were kept.
		for( int j = 0; j < localTab.getItemCount(); j++ )
		{
			ScriptLoader.registry.add( localTab.getOptionAt( j ) );
		}
	}
  
  public abstract String translate( String id );
}
