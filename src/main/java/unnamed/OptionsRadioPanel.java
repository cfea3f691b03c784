package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

public class OptionsRadioPanel extends SettingsPage {
    private Map radioButtons;
    private Application settings;

    public OptionsRadioPanel(Application props) {
        radioButtons = new HashMap();
        settings = props;
        setLayout(new BorderLayout());
        setAlignmentX(Component.LEFT_ALIGNMENT);
        JPanel innerPnl = new JPanel();
        innerPnl.setLayout(new BoxLayout(innerPnl, BoxLayout.Y_AXIS));
        ButtonGroup bgroup = new ButtonGroup();
        HostEntry[] entries = ResourceRegistry.getSortedValues();
        for (int i = 0; i < entries.length; i++) {
            if (entries[i].hasProtocol(Strings.get(""))) {
                JRadioButton jrb = PanelFactory.createRadioButton();
                jrb.setText(entries[i].getLabel());
                JPanel iconRow = new JPanel(new GridLayout(1, 5, 10, 0));
                iconRow.setAlignmentX(Component.RIGHT_ALIGNMENT);
                addKeyLabel(iconRow, entries[i], ActionType.PRIMARY);
                addKeyLabel(iconRow, entries[i], ActionType.SECONDARY);
                addKeyLabel(iconRow, entries[i], ActionType.TERTIARY);
                addKeyLabel(iconRow, entries[i], ActionType.QUATERNARY);
                iconRow.add(new JLabel(""));
                JPanel row = PanelFactory.createPairRow(jrb, iconRow);
                ComponentUtils.setFixedSize(row, 330, 32);
                innerPnl.add(row);
                radioButtons.put(entries[i].getName(), jrb);
                bgroup.add(jrb);
            }
        }
        JScrollPane scr = PanelFactory.createScrollPane(innerPnl);
        scr.setBorder(BorderFactory.createEmptyBorder());
        scr.setPreferredSize(new Dimension(300, 360));
        add(scr);
    }

    private void addKeyLabel(JPanel jpnl, HostEntry elem, ActionType scheme) {
        ImageSource key = elem.getItem(scheme);
        if (key != null) {
            TrackedImage icn = ImageLoader2.loadScaledSquare(key.getLocation(), 20);
            if (icn != null) {
                jpnl.add(new JLabel(icn.getIcon()));
                return;
            }
        }
        jpnl.add(new JLabel(""));
    }

    @Override
    public void addEntry(ConfigStore2 pair) {
        String key = settings.getSettings().getProperty(Strings.get(""), Strings.get(""));
        if (radioButtons.containsKey(key)) {
            ((JRadioButton) radioButtons.get(key)).setSelected(true);
        }
    }

    @Override
    public void addRoot(Dispatcher panel) {
    }

    @Override
    public boolean canEdit(ConfigStore2 pair) {
        return false;
    }

    @Override
    public void addEntries(ConfigStore2 pair, List list) {
        String s = null;
        Set keys = radioButtons.keySet();
        Iterator keyIter = keys.iterator();
        while (keyIter.hasNext()) {
            String candidate = (String) keyIter.next();
            JRadioButton btn = (JRadioButton) radioButtons.get(candidate);
            if (btn.isSelected()) {
                s = candidate;
                break;
            }
        }
        if (s != null && !settings.getSettings().equalsValue(Strings.get(""), s)) {
            settings.getSettings().setProperty(Strings.get(""), s);
            list.add(Messages2.getText(Strings.get("")));
            list.add(Messages2.getText(Strings.get("")));
            list.add(Messages2.getText(Strings.get("")));
        }
    }
}
