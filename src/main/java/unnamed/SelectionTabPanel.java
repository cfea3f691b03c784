/*
 * Shows five tabs of check-box lists over the items in the application's account cache. Each tab
 * holds the items accepted by its own filter, sorted by ItemComparator, and has one or two buttons
 * wired to tab-specific listeners. addEntry rebuilds all five lists from the cache, while the
 * other tree callbacks do nothing and canEdit always returns false. extractSelected removes the
 * checked rows from a tab and returns their items. The dated tab also appends each item's due
 * date, formatted with the panel's date format, to the row text.
 */
package unnamed;

import java.awt.FlowLayout;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class SelectionTabPanel extends BasePanel
{
	Application context;
	ListSelectPanel recentTab;
	ListSelectPanel favoriteTab;
	ListSelectPanel unreadTab;
	ListSelectPanel archiveTab;
	ListSelectPanel datedTab;

	/**
	 * SimpleDateFormat is not thread-safe; this instance is used by fillDatedTab.
	 */
	private final SimpleDateFormat dateFormat=new SimpleDateFormat(Strings.decode(""));

	public SelectionTabPanel(Application context)
	{
		this.context=context;
		JTabbedPane tabbedPane=new JTabbedPane();

		// Each tab is built the same way: a list panel, its button or buttons with a listener
		// given this panel, then the tab added under a localized title.
		recentTab=new ListSelectPanel(this,Strings.decode(""));
		JButton workHereButton=ButtonFactory.createIconButton5();
		workHereButton.addActionListener(new RecentActionListener(this));
		recentTab.addButton(workHereButton);
		tabbedPane.add(Messages2.getText(Strings.decode("")),recentTab);

		favoriteTab=new ListSelectPanel(this,Strings.decode(""));
		JButton toggleFavoriteButton=ButtonFactory.createIconButton1();
		toggleFavoriteButton.setText(Messages2.getText(Strings.decode("")));
		toggleFavoriteButton.addActionListener(new FavoriteActionListener(this));
		favoriteTab.addButton(toggleFavoriteButton);
		tabbedPane.add(Messages2.getText(Strings.decode("")),favoriteTab);

		unreadTab=new ListSelectPanel(this,Strings.decode(""));
		JButton followMailButton=ButtonFactory.createIconButton1();
		followMailButton.setText(Messages2.getText(Strings.decode("")));
		followMailButton.addActionListener(new UnreadActionListener(this));
		unreadTab.addButton(followMailButton);
		JButton addForwardingButton=ButtonFactory.createIconButton5();
		addForwardingButton.addActionListener(new UnreadAddListener(this));
		unreadTab.addButton(addForwardingButton);
		tabbedPane.add(Messages2.getText(Strings.decode("")),unreadTab);

		archiveTab=new ListSelectPanel(this,Strings.decode(""));
		JButton autoArchiveButton=ButtonFactory.createIconButton1();
		autoArchiveButton.setText(Messages2.getText(Strings.decode("")));
		autoArchiveButton.addActionListener(new ArchiveActionListener(this));
		archiveTab.addButton(autoArchiveButton);
		tabbedPane.add(Messages2.getText(Strings.decode("")),archiveTab);

		datedTab=new ListSelectPanel(this,Strings.decode(""));
		JButton openDateWindowButton=ButtonFactory.createIconButton1();
		openDateWindowButton.setText(Messages2.getText(Strings.decode("")));
		openDateWindowButton.addActionListener(new DatedActionListener(this));
		datedTab.addButton(openDateWindowButton);
		tabbedPane.add(Messages2.getText(Strings.decode("")),datedTab);
		// Only the tabbed pane is added to this panel; the lists stay empty until addEntry runs.
		add(tabbedPane);
	}


	@Override
	public boolean canEdit(ConfigStore2 node)
	{
		return false;
	}

	@Override
	public void addEntry(ConfigStore2 node)
	{
		// The node argument is ignored. Each call rebuilds all five tabs from the whole account
		// cache and replaces their earlier contents.
		fillRecentTab();
		fillFavoriteTab();
		fillUnreadTab();
		fillArchiveTab();
		fillDatedTab();
	}

	/**
	 * Does nothing; only addEntry refreshes the tabs.
	 */
	@Override
	public void addEntries(ConfigStore2 parent,List nodes)
	{
	}

	@Override
	public void addRoot(Dispatcher node)
	{
	}

	/**
	 * Entfernt die markierten Einträge aus der Liste und gibt deren Items zurück
	 */
	Item2[] extractSelected(ListSelectPanel listSelectPanel)
	{
		// Partitions the rows in one pass. For example, rows A (checked), B and C (checked) return
		// the items of A and C and leave only B in the list.
		List<CheckItemPanel> uncheckedPanels=new ArrayList<>();
		List<Item2> result=new ArrayList<>();
		List<CheckItemPanel> panels=listSelectPanel.getList().getItems();
		for(CheckItemPanel panel : panels)
		{
			if(panel.isSelected())
				result.add(panel.getItem());
			else
				uncheckedPanels.add(panel);
		}
		// The list is replaced by the unchecked rows, so the extracted rows disappear from view.
		listSelectPanel.getList().setItems(uncheckedPanels);

		return result.toArray(new Item2[0]);
	}

	/**
	 * Right-aligned FlowLayout panel with no background painted of its own.
	 */
	static JPanel createFlowPanel()
	{
		JPanel panel=new JPanel();
		panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		panel.setOpaque(false);
		return panel;
	}

	private void fillRecentTab()
	{
		List<CheckItemPanel> recentItems=filterItems(new RecentFilter(this));
		this.recentTab.getList().setItems(recentItems);
	}

	private List<CheckItemPanel> filterItems(ItemFilter itemFilter)
	{
		// Each call creates a new CheckItemPanel for every accepted item, so row check states do
		// not carry over between refreshes.
		List<CheckItemPanel> filterdList=new ArrayList<>();
		for(Item2 item : context.getAccountCache().toArray2())
		{
			if(itemFilter.isValid(item))
				filterdList.add(CheckItemPanel.create(item));
		}
		// Sorting is applied to the wrapped panels after filtering.
		Collections.sort(filterdList,new ItemComparator(this));
		return filterdList;
	}

	private void fillFavoriteTab()
	{
		List<CheckItemPanel> favoriteItems=filterItems(new FavoriteFilter(this));
		this.favoriteTab.getList().setItems(favoriteItems);
	}

	private void fillArchiveTab()
	{
		List<CheckItemPanel> archiveItems=filterItems(new FlagCondition(this));
		this.archiveTab.getList().setItems(archiveItems);
	}

	private void fillDatedTab()
	{
		List<CheckItemPanel> datedPanels=filterItems(new TimedItemFilter(this));
		for(CheckItemPanel checkItemPanel : datedPanels)
		{
			// The item stores the due date as epoch milliseconds under a fixed key.
			Date reminderDueDate=new Date(checkItemPanel.getItem().getLong(Strings.decode("")));
			// Combines the current row text and the formatted date through a localized pattern,
			// changing each row before setItems shows the list.
			checkItemPanel.setText(Messages2.format(Strings.decode(""),checkItemPanel.getText(),dateFormat.format(reminderDueDate)));
		}

		this.datedTab.getList().setItems(datedPanels);
	}

	private void fillUnreadTab()
	{
		List<CheckItemPanel> unreadDatasets=filterItems(new StateCondition(this));
		this.unreadTab.getList().setItems(unreadDatasets);
	}
}
