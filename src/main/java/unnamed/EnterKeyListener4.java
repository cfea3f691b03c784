package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Key listener that executes the console text when the Enter key is pressed.
 */
class EnterKeyListener4 extends KeyAdapter
{
final ConsolePanel console;
	EnterKeyListener4(ConsolePanel consolePanel) {
		this.console = consolePanel;
	}

	public void keyTyped(KeyEvent keyEvent) {
         if(keyEvent.getKeyChar() == '\n') {
            String s = console.outputArea.getText();
            s = s.substring(0, s.length() - 1);
            if(s.length() > 0)
                console.execute(s);
            
            console.outputArea.setText("");
         }
      }
}
