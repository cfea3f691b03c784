package unnamed;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JTextArea;

/**
 * Shows an error: its message, its details, and how often it came. A fatal error's dialog is
 * modal, and closing it ends the program.
 */
public class ErrorReportDialog extends BaseDialog
{
	private final JLabel countLabel = new JLabel();
	private final boolean fatal;
	private int count = 1;

	public ErrorReportDialog(String message, boolean fatal, String details)
	{
		super((Frame) null);
		this.fatal = fatal;
		setTitle(Messages2.getText(Strings.get("")));
		setModal(fatal);
		JTextArea detailArea = new JTextArea(details, 10, 50);
		detailArea.setEditable(false);
		getContentPane().add(new JLabel(message), BorderLayout.NORTH);
		getContentPane().add(PanelFactory.createScrollPane(detailArea), BorderLayout.CENTER);
		getContentPane().add(countLabel, BorderLayout.SOUTH);
		showCount();
		pack();
		setLocationRelativeTo(null);
	}

	public void incrementCount()
	{
		count++;
		showCount();
	}

	private void showCount()
	{
		countLabel.setText(Messages2.format(Strings.get(""), count));
	}

	@Override
	public void close()
	{
		super.close();
		if(fatal)
			System.exit(1);
	}
}
