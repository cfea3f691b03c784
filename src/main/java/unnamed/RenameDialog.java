/*
 * Dialog that asks for a new name for an ItemGroup, prefilled with its current name. Confirming a
 * non-empty trimmed name disables the input, shows a progress message and hands the name to a
 * NamedWorkerThread. When an Application is given, a ComboChangeListener is added to its event log
 * at construction and removed again in dispose.
 */
package unnamed;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public class RenameDialog extends ButtonDialog {

    JTextField nameField;
    private JTextPane messagePane;

    private NullListener listener;

    Application host;
    ItemGroup node;

    public RenameDialog( Application host, ItemGroup library ) {
        this.host = host;
        this.node = library;
       
        setTitle( Messages2.getText(Strings.decode(""))); //$NON-NLS-1$
        setResizable( false );

        // With a null host no listener is registered, and dispose skips the removal to match.
        if( host != null ){
            listener = new ComboChangeListener(this);
            host.getEventLog().addListener( listener );
        }
        buildContent();
    }

    @Override
    public void setVisible( boolean val ) {
        super.setVisible( val );
        // Selecting all the text when shown lets typing replace the current name at once.
        if( val ){
            nameField.requestFocusInWindow();
            nameField.select( 0, nameField.getText().length() );
        }
    }

    final boolean matches( ItemGroup lib ) {
        return this.node.equals( lib );
    }

    @Override
    public String getConfirmText() {
        return Messages2.getText(Strings.decode(""));
    }

    @Override
    public String getCloseText() {
        return Messages2.getText(Strings.decode(""));
    }

    @Override
    public JPanel createContentPanel() {
        final JPanel dialog = new JPanel( new BorderLayout() );
        messagePane = PanelFactory.createTextField( Messages2.getText(Strings.decode("")));
        PanelFactory.prepareComponent( messagePane );
        dialog.add( messagePane );

        nameField = new JTextField(20);
        nameField.setText( node.getName() );
        nameField.addKeyListener( new EnterKeyListener(this) );
        dialog.add( PanelFactory.createLabeledRow( Messages2.getText(Strings.decode(""))+":", nameField, 60 ));

        return dialog;
    }
    @Override
    public void onConfirm() {
        final String name = nameField.getText().trim();
        // A name that is empty after trimming starts nothing and only returns focus to the field.
        if( name.length() == 0 ){
            nameField.requestFocusInWindow();
        } else {
            startRename( name );
        }
    }

    /**
     * pack runs after the message changes so the dialog resizes to fit the new text.
     */
    protected void setInputState( final boolean enable, final String message ) {
        messagePane.setText( message );
        nameField.setEnabled( enable );
        pack();
        setEnabled( enable );
    }

    public void setMessage( String text ) {
        messagePane.setText(text);
        pack();
        resetButtons();
    }


    protected void startRename( final String name ) {
        // Input is disabled before the worker starts, so the field and dialog cannot be used while
        // the rename runs.
        setInputState( false, Messages2.format(Strings.decode(""), node.getName()));
        final NamedWorkerThread task = new NamedWorkerThread(this, Strings.decode(""), name); //$NON-NLS-1$
        task.start();
    }

    @Override
    public void dispose() {
        if( host != null ){
            host.getEventLog().removeListener( listener );
        }
        super.dispose();
    }

}
