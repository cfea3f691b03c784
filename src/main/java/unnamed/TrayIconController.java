package unnamed;

import com.jeans.trayicon.WindowsTrayIcon;

import java.awt.Frame;

import javax.swing.AbstractAction;

/**
 * Gère l'affichage de l'icône dans la barre système.
 */
public class TrayIconController extends PositionedWindow {

	private WindowsTrayIcon trayIcon;
	AbstractAction pendingAction = null;
	private RefreshableView menu;

	public TrayIconController() {
		WindowsTrayIcon.initTrayIcon(Strings.decode(""));
		trayIcon = new WindowsTrayIcon(getCurrentPosition(), getAnchor(), getAnchor());
		trayIcon.setVisible(true);
		trayIcon.setToolTipText(Strings.decode(""));
		trayIcon.addActionListener(ChatBridge.createListener());
		trayIcon.addBalloonListener(new BalloonClickListener(this));
	} // TrayIconController()

	@Override
	public int getAnchor() {
		return 16;
	} // getAnchor()

	@Override
	public void layoutContent() {
	} // layoutContent()

	public void invoke() {
		menu.refresh();
	} // invoke()

	@Override
	public void applyPosition(TrackedImage currentPosition) {
		try {
			trayIcon.setImage(currentPosition, getAnchor(), getAnchor());
		} catch (Exception e) {}
	} // applyPosition()

	@Override
	public void onActivated() {
		TrayPopup content = new TrayPopup(this);
		ToolbarBuilder boutons = new ToolbarBuilder(content);
		menu = boutons.getContainer();
		boutons.parseMenu(Strings.decode(""), menu);
		content.updateUI();
		content.setTrayIcon(trayIcon);
	} // onActivated()

	@Override
	public void dispose() {
		WindowsTrayIcon.cleanUp();
	} // dispose()

	// shows the given text to the user in a balloon
	@Override
	public void setLabel(String label) {
		showBalloon(label, "", ConfigStore.getIntProperty(Strings.decode(""), 3), null);
	} // setLabel()

	private void showBalloon(String label, String body, int seconds, AbstractAction action) {
		pendingAction = action;

		try {
			trayIcon.showBalloon(label, body, (seconds * 1000), 1);
		} catch (Exception e){}
	} // showBalloon()

	// tests whether the tray / icon control is supported on this system.
	public static boolean isSupported() {
		return (Platform.isWindows() &&
				!Platform.isWindows2000() &&
				!Platform.isWindows95() &&
				!Platform.isWindowsXP() &&
				!Platform.isWindowsNT());
	} // isSupported()

	// flashes the window in the mode chosen in the configuration, where supported.
	public static void flashWindow(Frame frame) {
		if (isSupported()) {
			try {
				AppLog.logger.log(Strings.decode("") + ConfigStore.getIntProperty(Strings.decode("")));
				if (ConfigStore.getIntProperty(Strings.decode("")) == 1) {
					WindowsTrayIcon.flashWindow(frame, 0x0D, 0, 0);
				} // end of if ()
				else if (ConfigStore.getIntProperty(Strings.decode("")) == 2) {
					WindowsTrayIcon.flashWindow(frame, 0x01, 0, 0);
				} // end of else if ()
				else if (ConfigStore.getIntProperty(Strings.decode("")) == 3) {
					WindowsTrayIcon.flashWindow(frame, 0x01, 5, 5);
				} // end of else if ()
				else {
					WindowsTrayIcon.flashWindow(frame);
				} // end of if ()
			} catch (Throwable thr) {
				System.err.println(Strings.decode("") + thr);
			}
		}

	} // flashWindow()

} // end of TrayIconController
