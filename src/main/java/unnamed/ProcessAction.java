package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Sends the editor's text: a slash command runs through the session's commands, other text goes to the window's members. */
class ProcessAction extends AbstractAction {
	final KeyBindings owner;

	ProcessAction(KeyBindings owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		SessionWindow window = owner.session.context;
		String text = owner.getTextRange(-1, -1);
		if (text.trim().length() == 0)
			return;
		if (window.application.commands.handleInput(window, text))
			window.sendMessage(text);
		owner.clearText();
	}
}
