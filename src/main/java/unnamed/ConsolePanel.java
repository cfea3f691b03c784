/*
 * Shows a console window whose output pane receives log messages and command results. One lazily
 * created instance backs the static entry points, and its constructor subscribes a logger to Log2.
 * openWindow creates the frame on first use and after that only brings it to the front.
 */
package unnamed;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class ConsolePanel extends JPanel {

	static ConsolePanel instance;

	HtmlLogPane outputScroll;
	JTextArea outputArea;
	private JFrame frame;
	Logger2 listener;

	public static void showConsole() {
		getInstance().openWindow();
	}

	public static ConsolePanel getInstance() {
		if (instance == null) {
			instance = new ConsolePanel();
		}
		return instance;
	}

	public ConsolePanel() {
		initComponents();
		listener = new ConsoleLogger2(this);
		Log2.addListener(listener);
	}

    private void initComponents() {
    	setLayout(new BorderLayout());

        outputScroll = new HtmlLogPane();
        // Caps the output pane at 50 blocks.
        outputScroll.setMaxBlocks(50);

		add(outputScroll.getScrollPane());
        
        outputArea = new JTextArea();
        ComponentUtils.setFixedSize(outputArea, 200, 50);
		outputArea.setBorder(BorderFactory.createLoweredBevelBorder());
		outputArea.addKeyListener(new EnterKeyListener4(this));
		add(outputArea, BorderLayout.SOUTH);        
    }

    public void openWindow() {
    	if (frame != null) {
    		frame.toFront();
    	} else {
			frame = WindowUtils2.createFrame(this, 
					Strings.decode(""), 400, 300,
					new OwnerWindowListener2(this));
    	}
    }

	public void execute(String command) {
		String result;
		try {
			result = ProcessRunner.runCommand(command);
		} catch (Exception e) {
			// On failure the shown text is a decoded prefix plus the command, and the stack trace
			// goes to standard error.
			result = Strings.decode("") + command;
			e.printStackTrace();
		}
		// A null result from the runner is replaced by decoded text around the command, so
		// something is always appended.
		if (result == null) {
			result = Strings.decode("") + command + Strings.decode("");
		}
		outputScroll.append(result + Strings.decode(""));
	}
}
