package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.media.Player;

import org.junit.Test;

public class PlayerCallbackTest {
    @Test(timeout = 30000)
    public void aReadyPlayerIsShownInItsSessionWindowUntilReleased() throws Exception {
        Application app = new Application();
        Item2 bob = app.getNode("bob");
        SessionWindow window = (SessionWindow) app.getFactory().openByPath(bob.getKey(), true);
        final AtomicBoolean closed = new AtomicBoolean();
        Player player = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class[] { Player.class },
                (proxy, method, args) -> {
                    closed.compareAndSet(false, method.getName().equals("close"));
                    return null;
                });
        ClientSession2 media = new ClientSession2(app, bob.getGroupKey(), InetAddress.getLoopbackAddress(), new ArrayList());
        try {
            media.transport.addPlayer(player);
            assertSame(window.views, media.listener.getParent());
            media.transport.addPlayer(null); // no player: only logged
            new PlayerCallback(media).onPlayerReady();
            assertTrue(closed.get());
            assertFalse(media.listener.isDisplayable() || media.listener.getParent() != null);
        } finally {
            window.closeAndDiscard();
        }
    }
}
