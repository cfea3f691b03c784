package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

public abstract class TimedDialog extends BaseDialog {

	ImagePanel progress;

	public TimedDialog() {
		super(null);

		this.setTitle(Messages2.getText(Strings.get("")));

		this.setModal(false);
		initLayout();
		MediaSupport.setAlwaysOnTop(this, true);
	}

	public abstract void onResult(TrackedImage image);

	/**
	 * Schließt den Dialog und hält die Fortschrittsanzeige an
	 */
	@Override
	public void close() {
		super.close();
		progress.stop();
	}

	private void initLayout() {
		setSize(400, 400);
		JPanel p = new JPanel(new BorderLayout());
		p.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		p.add(createButtonPanel());

		// progressbar
		ImagePanel panel = new ImagePanel(Strings.get(""));
		progress = panel;
		p.add(panel);

		setContentPane(p);
	}

	public void start() {
		progress.start();
	}

	private JPanel createButtonPanel() {
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 15, 5));

		JButton b1 = new JButton(Messages2.getText(Strings.get("")));
		b1.addMouseListener(new ClickRefreshListener(this));
		buttonPanel.add(b1);

		PanelFactory.prepareComponent(buttonPanel);
		return buttonPanel;
	}

}
