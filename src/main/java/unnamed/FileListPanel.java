/*
 * Popup panel that shows a grid of ImageLabel thumbnails above a cancel button. Items come from
 * the constructors or from setItems. showPopup lays out the items whose files exist, attaches one
 * shared highlight listener to them, and loads their images either at once or through a
 * WorkerThread2 when there are many. Subclasses decide what a pick does through onItemSelected.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

public abstract class FileListPanel extends PopupPanel {

	/**
	 * Both borders are one-pixel line borders, so switching an item between them leaves its size
	 * unchanged.
	 */
	static final Border selectedBorder = BorderFactory.createLineBorder(Color.blue);

	static final Border transparentBorder = BorderFactory
			.createLineBorder(ColorUtils.TRANSPARENT);

	private JScrollPane scrollPane;

	private JPanel itemPanel;

	private ImageLabel[] items;

	private boolean loaded = false;

	public FileListPanel(File[] files, int size) {
		items = new ImageLabel[files.length];
		for (int i = 0; i < items.length; i++) {
			items[i] = new ImageLabel(files[i].toString(), size);
		}
		buildUi();
	}

	public FileListPanel(String[] files, int size) {
		items = new ImageLabel[files.length];
		for (int i = 0; i < items.length; i++) {
			items[i] = new ImageLabel(files[i], size);
		}
		buildUi();
	}

	/**
	 * Leaves items null, so setItems must run before showPopup or loadAll.
	 */
	public FileListPanel() {
		buildUi();
	}

	/**
	 * loaded is not reset here, so after an earlier load the new labels are laid out by the next
	 * showPopup but are not loaded by it.
	 */
	public void setItems(String[] files) {
		items = new ImageLabel[files.length];
		for (int i = 0; i < files.length; i++) {
			items[i] = new ImageLabel(files[i]);
		}
	}

	/** The images of a pack, by their locations. */
	public void setItems(java.util.List<ResourceLocation> locations) {
		String[] files = new String[locations.size()];
		for (int i = 0; i < files.length; i++) {
			files[i] = locations.get(i).getLocation();
		}
		setItems(files);
	}

	public void loadAll() {
		loaded = true;
		for (ImageLabel item : items) {
			if (item.exists()) {
				item.load();
			}
		}

	}

	/**
	 * Lays out the items and loads them if that has not happened yet, then
	 * shows the popup.
	 * 
	 */
	@Override
	public void showPopup(MouseEvent e) {
		// With 40 or more items, loading is handed to a WorkerThread2 running on its own thread;
		// below that, every existing file is loaded here before the popup shows.
		boolean lazy = (items.length >= 40);
		itemPanel.setLayout(new WrapLayout());
		initListeners();
		if (!loaded) {
			if (!lazy) // If not too many we load them all
			{
				loadAll();
			} else // If there are quite a lot
			{
				new WorkerThread2(this, Strings.text("")).start();
			}
		}
		super.showPopup(e);
	}

	public abstract void onItemSelected(String item);

	private void buildUi() {
		setLayout(new BorderLayout());
		itemPanel = new JPanel();
		scrollPane = PanelFactory.createScrollPane(itemPanel);
		add(scrollPane);
		JPanel bPanel = new JPanel(new FlowLayout());
		JButton cancel = new JButton(Messages2.getText(Strings.text("")));
		cancel.addActionListener(new ButtonListener(this));
		bPanel.add(cancel);
		add(bPanel);

	}

	/**
	 * Runs on each showPopup; items whose file is missing are neither added to the panel nor given
	 * the listener.
	 */
	private void initListeners() {
		HighlightMouseListener listener = new HighlightMouseListener(this);
		for (ImageLabel item : items) {
			if (item.exists()) { // File might obviously not be there in some
									// cases
				item.setBorder(transparentBorder);
				item.addMouseListener(listener);
				itemPanel.add(item);
			}
		}
	}

}
