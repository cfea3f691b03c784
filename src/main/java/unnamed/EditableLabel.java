/*
 * One panel slot switches between a label and a text field. beginEdit copies the label's text into
 * the field and shows it. The field's action goes to ActionButtonListener, and commitEdit copies
 * the text back before showing the label.
 */
package unnamed;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** A label whose text the user edits in place: double-click or its menu starts, Enter commits. */
public class EditableLabel extends JPanel
{
	private final JLabel label = new JLabel();
	private final JTextField field = new JTextField();

	public EditableLabel(ProjectEditorPanel panel)
	{
		super(new BorderLayout());
		add(label);
		label.addMouseListener(new DoubleClickListener(this));
		label.addMouseListener(new ContextMenuListener3(this));
		field.addActionListener(new ActionButtonListener(this, panel));
	}

	public void beginEdit()
	{
		field.setText(label.getText());
		showPart(field);
		field.requestFocusInWindow();
	}

	public void commitEdit()
	{
		label.setText(field.getText());
		cancelEdit();
	}

	public void cancelEdit()
	{
		showPart(label);
	}

	private void showPart(JComponent c)
	{
		// removeAll keeps only one of the two parts in the panel at a time.
		removeAll();
		add(c);
		ComponentUtils.validateAndRepaint(this);
	}
}
