package unnamed;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Ein PanelWindow ist ein {@link GuiElement}, dessen Inhalt in einem Panel
 * liegt. Die Subklassen können dann ihre Layouterstellung übernehmen.
 * 
 */
public abstract class PanelWindow extends GuiElement {

	/** Der Container für das Panel */
	private JComponent panel;

	/**
	 * Konstruktor für die Panelfenster Gui-Klasse
	 * 
	 * @param toolTipTextKeyPart
	 *            Dieser Text-Key erzeugt das Tooltip des Panels.
	 */
	public PanelWindow(String toolTipTextKeyPart) {
		super(toolTipTextKeyPart);

		panel = new JPanel();
		panel.setLayout(new BorderLayout());
		PanelFactory.prepareComponent(panel);

		if (toolTipTextKeyPart != null) {
			panel.setToolTipText(Messages2.getText(Strings.get("") + toolTipTextKeyPart));
		}

	}

	public void dispose() {
		panel.removeAll();
	}

	/** Liefert den Container des Panels */
	public JComponent getComponent() {
		return panel;
	}

	/** Fügt eine Komponente dem Panel hinzu */
	public void addComponent(JComponent c, String locationkey) {
		panel.add(c, locationkey);
	}

	/** Fügt eine Komponente nur dem Panel hinzu */
	public void add(JComponent c) {
		panel.add(c);
	}

	public void setEnabled(boolean enabled) {
		// Generell nicht gebraucht
	}

}
