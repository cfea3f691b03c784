package unnamed;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

public class ToolbarPanel extends JPanel
{
	private SessionPanel context;

	private ActionButton playButton;
	private ActionButton stopButton;
	private ActionButton pauseButton;
	private ActionButton helpButton;


	/*
	 * Creates the toolbar for the given panel.
	 */
	protected ToolbarPanel(SessionPanel parent)
	{
		this.context = parent;

		buildUI();

		// handle events from the originating document
		this.context.getSession().addListener(new ToolbarListener(this));
	}


	final Wizard getMessageBus()
	{
		return this.context.getSession();
	}


	/**
	 * Builds the gui interface.
	 */
	private void buildUI()
	{
		this.setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));

		playButton = new PlayButton(this, Strings.decode(""), Strings.decode(""));

		stopButton = new StopButton(this, Strings.decode(""), Strings.decode(""));
		stopButton.setHorizontalTextPosition(SwingConstants.LEADING);

		pauseButton = new PauseButton(this, Strings.decode(""), Strings.decode(""));

		helpButton = new HelpButton(this, Strings.decode(""), Strings.decode(""));

		this.add(playButton);
		this.add(Box.createHorizontalStrut(4));
		this.add(stopButton);
		this.add(pauseButton);

		this.add(Box.createHorizontalGlue());
		this.add(Box.createHorizontalStrut(6));
		this.add(helpButton);

		this.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

		// hide/show as necessary
		playButton.setVisible(true);
		stopButton.setVisible(true);
		pauseButton.setVisible(false);
		helpButton.setVisible(true);
	}
}
