package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class MainScreen extends SessionScreen
{
	CountNode toolbar;
	StatusItem statusItem;

	private EventHandler2 eventListener;


	public MainScreen(Application application)
	{
		super(application);

		// create the content
		this.view = new ObjectTreePanel(application, this);
	}


	/**
	 * Initialises the gui of the Document.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void init()
	{
		super.init();

		toolbar = new CountNode(preferences);

		// add the menu actions
		preferences.getMenus().add(new MenuAction(this, Strings.decode(""), true));

		preferences.getMenus().add(new MenuItemAction(this, Strings.decode("")));
		preferences.getMenus().add(new OpenStylesAction(preferences));
		preferences.getMenus().add(new OpenFileInfoAction(preferences));
		preferences.getMenus().add(new FontOptions(preferences.getUiHandler()));
		preferences.getMenus().add(new AbstractAction(Messages2.getText(Strings.decode(""))) {
			public void actionPerformed(ActionEvent e) {
				new OpenSettingsAction2(null).run();
			}
		});
		preferences.getMenus().add(new AbstractAction(Messages2.getText(Strings.decode(""))) {
			public void actionPerformed(ActionEvent e) {
				ConsolePanel.showConsole();
			}
		});
		preferences.getMenus().add(new AbstractAction(Messages2.getText(Strings.decode(""))) {
			public void actionPerformed(ActionEvent e) {
				LocalePackPanel.showLocaleWindow();
			}
		});
		preferences.getMenus().add(new AbstractAction(Messages2.getText(Strings.decode(""))) {
			public void actionPerformed(ActionEvent e) {
				new ExportWizardDialog().show();
			}
		});
		preferences.getMenus().add(new AbstractAction(Messages2.getText(Strings.decode(""))) {
			public void actionPerformed(ActionEvent e) {
				if (preferences.hasSelection())
					new MboxPanel(preferences, preferences.getSelection()).openWindow();
			}
		});
		preferences.getMenus().add(new AbstractAction(Messages2.getText(Strings.decode(""))) {
			public void actionPerformed(ActionEvent e) {
				new ZipExportDialog().show();
			}
		});


		AppLog.info.log(Strings.decode(""));
		if (preferences.getSettings().enabled)
		{
			StatusCallback statusCallback = new StatusCallback(this, Strings.decode(""));
			statusItem = new StatusItemImpl(this, statusCallback);
			toolbar.addChild(statusItem, Strings.decode(""));

			preferences.getEvents().add(statusCallback);
		}
		AppLog.info.log(Strings.decode(""));

		// register the screen's event handler
		eventListener = new ScreenEventHandler(this);
		EventHub.addListener(eventListener);
	}


	@Override
	public TreeNode getDetailItem()
	{
		return toolbar;
	}

	@Override
	public void clear()
	{
		super.clear();

		// remove event listeners
		EventHub.removeListener(eventListener);

		toolbar.dispose();
		toolbar = null;
	}
}
