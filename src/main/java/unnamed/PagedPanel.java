package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/** Multi-paged panel container */
public abstract class PagedPanel extends JPanel
{
	private ItemBrowserPanel[] pages;
	JList list;
	private JScrollPane listScroll;
	
	private ItemBrowserPanel currentPage;
	private JPanel contentPanel;
	
	public void init()
	{
		buildPages();
		buildLayout();
		if (pages.length > 0)
			showPage(pages[0]);
	}
public void setPages(ItemBrowserPanel[] p)
{
	pages = p;
}
public void showPage(ItemBrowserPanel p)
{
	currentPage = p;
	contentPanel.removeAll();
	contentPanel.add(currentPage.getComponent());
	ComponentUtils.repaintComponent(contentPanel);
}
	public abstract void buildPages();

	
private void buildLayout()
	{
		setLayout(new BorderLayout(10,10));

		setBorder(BorderFactory.createEmptyBorder(0,10,0,10));

		// Panel holding the content of the current page
		contentPanel = new JPanel(new BorderLayout());
		list = new JList();
		list.setListData(this.pages);
		list.setSelectedIndex(0);
		list.setCellRenderer(new PageCellRenderer(this));
		list.addListSelectionListener(new SelectionHandler2(this));
		listScroll = PanelFactory.createScrollPane(list);
		listScroll.setPreferredSize(new Dimension(140,100));
		add(contentPanel);
	}
	public JComponent getListScroll()
	{
		return listScroll;
	}
	public void dispose()
	{
		if (currentPage != null)
		{
			currentPage.dispose();
			currentPage = null;
		}
			
		if (contentPanel != null)
		{
			contentPanel.removeAll();
			contentPanel = null;
		}
	}
}
