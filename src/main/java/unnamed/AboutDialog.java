package unnamed;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JLabel;

/** The program's name, version and build, and the Java it runs on; closes by its button. */
public class AboutDialog extends BaseDialog {

    public AboutDialog(Frame owner) {
        super(owner);
        setTitle(App.TITLE);
        getContentPane().add(new JLabel(App.TITLE + ' ' + AppInfo.getVersion() + ' ' + AppInfo.getBuild()), BorderLayout.NORTH);
        getContentPane().add(new JLabel(FeatureFlags.getVersion()));
        getContentPane().add(new JButton(new CloseAction(this)), BorderLayout.SOUTH);
    }
}
