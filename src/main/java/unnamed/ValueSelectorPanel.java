package unnamed;

import java.awt.BorderLayout;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The styles of the dialog's kind: the user's own (local, editable) or the loaded ones (global),
 * with the text of the chosen one.
 */
public class ValueSelectorPanel extends JPanel implements ListSelectionListener
{
	private final DefaultListModel options = new DefaultListModel();

	private final JList list = new JList( options );

	private final JTextArea text = new JTextArea();

	private final boolean local;

	private ColoredLink shown;

	public ValueSelectorPanel( SettingsDialog dialog, boolean local )
	{
		super( new BorderLayout( 5, 5 ) );
		this.local = local;
		for( Object entry : ScriptLoader.registry )
		{
			ColoredLink link = (ColoredLink)entry;
			if( link.isScheme( dialog.target ) && ( link instanceof ConnectionRecord ) == local )
			{
				options.addElement( link );
			}
		}
		text.setEditable( local );
		list.addListSelectionListener( this );
		add( new JScrollPane( list ), BorderLayout.WEST );
		add( new JScrollPane( text ) );
	}

	/** Shows the chosen style's text, keeping the edits of the one shown before. */
	public void valueChanged( ListSelectionEvent e )
	{
		if( local && shown != null )
		{
			shown.setExpression( text.getText() );
		}
		shown = getSelectedOption();
		text.setText( shown == null ? "" : shown.getExpression() );
	}

	public ColoredLink getSelectedOption()
	{
		return (ColoredLink)list.getSelectedValue();
	}

	public String getText()
	{
		return text.getText();
	}

	public int getItemCount()
	{
		return options.getSize();
	}

	public ColoredLink getOptionAt( int index )
	{
		return (ColoredLink)options.get( index );
	}
}
