package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

/** Takes an image from the user and hands it to handle() with its send button. */
public abstract class ButtonBar extends JPanel
{
	final ImageHolder content;

	public ButtonBar()
	{
		super(new BorderLayout());
		JButton pasteButton = new JButton(IconLoader.getIcon(Strings.decode("")));
		JButton sendButton = new JButton(IconLoader.getIcon(Strings.decode("")));
		content = new ImageHolder(sendButton);
		pasteButton.addActionListener(content);
		sendButton.addActionListener(new ActionDispatcher(this));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(pasteButton);
		buttons.add(sendButton);
		add(PanelFactory.createScrollPane(content));
		add(buttons, BorderLayout.SOUTH);
	}

	public abstract void handle(TrackedImage image);
}
