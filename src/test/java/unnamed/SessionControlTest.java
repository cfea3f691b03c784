package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.net.ServerSocket;
import java.net.Socket;

import javax.swing.JCheckBoxMenuItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SessionControlTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test(timeout = 20000)
    public void reconnectStartsOnTheFirstServerAndTheFeatureSwitchIsSaved() throws Exception {
        AppSettings.setProperty("", tmp.getRoot().getPath());
        Application app = new Application();
        ActionSet actions = new ActionSet(app);
        ServerSocket server = new ServerSocket(0);
        Endpoint.instances.add(new Endpoint("localhost", server.getLocalPort()));
        try {
            app.getSessionState().endpointIndex = 5;
            new ReconnectTask(actions).run();
            Socket peer = server.accept();
            assertEquals(0, app.getSessionState().endpointIndex);
            app.endSession();
            peer.close();
        } finally {
            Endpoint.instances.clear();
            server.close();
        }

        app.getControls().featureToggle.setSelected(true);
        assertTrue(app.getSettings().getBoolean(""));
        new DisableFeatureTask(actions).run();
        assertFalse(app.getControls().featureToggle.isSelected());
        assertFalse(app.getSettings().getBoolean(""));
    }

    @Test
    public void aTickedMenuBoxIsSavedInTheSessionsSettings() {
        Application app = new Application();
        JCheckBoxMenuItem box = new JCheckBoxMenuItem();
        box.setSelected(true);
        new CheckBoxSettingListener(new ActionSet(app)).onAction(new ActionEvent(box, 0, null));
        assertTrue(app.getSettings().getBoolean(""));
        box.setSelected(false);
        new CheckBoxPropertyListener2(new ActionSet(app)).onAction(new ActionEvent(box, 0, null));
        assertFalse(app.getSettings().getBoolean(""));
    }
}
