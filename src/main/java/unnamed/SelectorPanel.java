/*
 * Abstract panel offering a combo box of SourceItems taken from the Application and filtered by
 * the subclass's accepts test. init builds the header. createCombo fills the combo from sources
 * chosen by the allows hooks, adds two icon buttons, calls refresh and only then listens for
 * selection changes. getSelectedItem reads the combo field, so createCombo must have run first.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;

public abstract class SelectorPanel extends BasePanel implements EntryHandler {

	/**
	 * Created by createCombo and null until then.
	 */
	JComboBox combo;

	protected Application project;

	public SelectorPanel(Application project) {
		super(new BorderLayout());
		this.project = project;
	}

	public void init() {
		add(createHeader());
	}

	public javax.swing.JPanel createHeader() {
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(createSelectorComponent());
		panel.add(createRow());
		return panel;
	}

	public abstract boolean accepts(SourceItem item);

	public abstract void applyFlag(SourceItem item, boolean flag);

	public boolean allowsCurrent() {
		return false;
	}

	public boolean allowsListed() {
		return true;
	}

	public boolean allowsHidden() {
		return false;
	}

	public boolean allowsEmpty() {
		return false;
	}

	public abstract void refresh();

	public abstract JPanel createSelectorComponent();

	public javax.swing.JPanel createCombo() {
		combo = new JComboBox();
		combo.setRenderer(new ItemCellRenderer2(this));
		// With no project the combo stays empty, but the buttons, the refresh call and the
		// listener are still set up.
		if (project != null) {
			// With the default hooks only the listed items are added. A subclass turns on the
			// current selection, or the group list, by overriding allowsCurrent or allowsHidden.
			if (allowsCurrent()) {
				if (project.getSelection() != null && accepts(project.getSelection())) {
					combo.addItem(project.getSelection());
				}
			}
			if (allowsListed()) {
				// Items arrive sorted by the registry's name comparator, and each one that accepts
				// rejects is skipped.
				Item2[] items = project.getAccountCache().sorted(DocumentRegistry.nameComparator);
				for (int i = 0; i < items.length; i++) {
					if (accepts(items[i])) {
						combo.addItem(items[i]);
					}
				}
			}
			if (allowsHidden()) {
				for (ItemGroup group : project.getChannelManager().getGroups()) {
					if (accepts(group)) {
						// Groups must pass accepts and also be visible to be offered.
						if (group.isVisible()) {
							combo.addItem(group);
						}
					}
				}
			}
		}
		JPanel buttonRow = new JPanel(new GridLayout(1, 2));
		javax.swing.JButton firstButton = new JButton(IconLoader.getIcon(Strings.decode("")));
		firstButton.addMouseListener(new MouseClickAdapter(this));
		buttonRow.add(firstButton);
		javax.swing.JButton secondButton = new JButton(IconLoader.getIcon(Strings.decode("")));
		secondButton.addActionListener(new DeleteActionListener(this));
		buttonRow.add(secondButton);
		// The item listener is attached after refresh, so selection changes made during setup
		// never reach ItemChangeListener.
		refresh();
		combo.addItemListener(new ItemChangeListener(this));
		JPanel combined = new JPanel(new BorderLayout());
		combined.add(combo);
		combined.add(buttonRow);
		return combined;
	}

	/**
	 * Wraps the combo in a ComponentHolder inside a bordered panel titled by getLabel. Because it
	 * calls createCombo, it also sets the combo field.
	 */
	private javax.swing.JPanel createRow() {
		JPanel panel = PanelFactory.createBorderPanel(getLabel());
		AbstractHelpPanel holder = new ComponentHolder(this, Strings.decode(""));
		holder.setContent(createCombo());
		panel.add(holder.getComponent());
		return panel;
	}

	public String getLabel() {
		return Messages2.getText(Strings.decode(""));
	}

	public SourceItem getSelectedItem() {
		return (SourceItem) combo.getSelectedItem();
	}

	/**
	 * Adding an entry only re-runs the subclass's refresh.
	 */
	public void addEntry(ConfigStore2 settings) {
		refresh();
	}

	public void addRoot(Dispatcher dispatcher) {
	}

	public void addEntries(ConfigStore2 settings, List entries) {
	}

	public boolean canEdit(ConfigStore2 settings) {
		return false;
	}
}
