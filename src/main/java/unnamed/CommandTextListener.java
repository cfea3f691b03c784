package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandTextListener implements ActionListener {
	final CommandHandler3 button;
	final InputCompletionHandler panel;

	CommandTextListener(InputCompletionHandler panel, CommandHandler3 button) {
		this.panel = panel;
		this.button = button;
	}

	public void actionPerformed(ActionEvent event) {
		panel.view.inputPanel.editor.setText(button.getCommand());
	}
}
