/*
 * An abstract Swing row that pairs a fixed-width translated label on the left with a placeholder
 * text field; subclasses decide through accepts which texts are valid.
 */
package unnamed;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ToolTipManager;

/** A labelled text field that shows an error icon while its text is not accepted. */
public abstract class ValidatingField extends JPanel
{
	final PlaceholderPasswordField textField;
	String caption;
	JCheckBox enableCheckBox;

	public ValidatingField(String label, int width)
	{
		super(new BorderLayout());
		setOpaque(false);
		JLabel labelComponent = new JLabel(Messages2.getText(label));
		// Fixed width and 20 px high, so the labels of stacked fields line up.
		ComponentUtils.setFixedSize(labelComponent, width, 20);
		add(labelComponent, BorderLayout.WEST);
		textField = new ErrorIconPanel(this);
		// Registering lets the tool tip manager show the field's tooltips.
		ToolTipManager.sharedInstance().registerComponent(textField);
		add(textField);
	}

	public abstract boolean accepts(String text);

	public String getText()
	{
		return textField.getText();
	}

	public void setHint(String hint)
	{
		textField.setPlaceholder(hint);
	}

	public void bindKeyHandler()
	{
		textField.addKeyListener(new TextKeyListener(this));
	}
}
