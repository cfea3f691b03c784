package unnamed;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JScrollPane;

/** Lists the groups of a session. */
public class TargetDialog extends BaseDialog {
    final Application host;
    final JList list;

    public TargetDialog(Application host) {
        super(App.instance);
        this.host = host;
        setTitle(Messages2.getText(Strings.get("")));
        list = new JList(host.getChannelManager().getGroups());
        list.setCellRenderer(new ListItemRenderer(this));
        getContentPane().add(new JScrollPane(list));
        getContentPane().add(new JButton(new CloseAction(this)), BorderLayout.SOUTH);
    }
}
