/*
 * Modal message and yes/no dialogs, placed over App.instance.
 */
package unnamed;

import javax.swing.JOptionPane;

/** Message and question dialogs over the main window. */
public class Dialogs
{
	public static void showMessage( String message, String title )
	{
		JOptionPane.showMessageDialog( App.instance, message, title, JOptionPane.INFORMATION_MESSAGE );
	}

	public static boolean confirm( String message, String title )
	{
		// Closing the dialog without choosing counts as no, since only YES_OPTION returns true.
		return JOptionPane.showConfirmDialog( App.instance, message, title, JOptionPane.YES_NO_OPTION ) == JOptionPane.YES_OPTION;
	}
}
