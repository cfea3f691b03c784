package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PreferencesTest {
    @Test
    public void taskStatusReachesEveryListenerUntilRemoved() {
        final List<Object[]> events = new ArrayList<Object[]>();
        UpdateListener listener = new UpdateListener() {
            public void onEvent(int id, Messages event, Object first, Object second) {
                events.add(new Object[] { id, event, first, second });
            }
        };
        Preferences.getInstance().addListener(listener);
        Preferences.getInstance().notifyStatusDetail(7, Messages.TRANSFER_STARTED, 1024L);
        Preferences.getInstance().notifyStatus(7, Messages.TRANSFER_ENDED);
        Preferences.getInstance().removeListener(listener);
        Preferences.getInstance().notifyStatus(7, Messages.TRANSFER_FAILED);
        assertEquals(2, events.size());
        assertArrayEquals(new Object[] { 7, Messages.TRANSFER_STARTED, 1024L, null }, events.get(0));
        assertEquals(Messages.TRANSFER_ENDED, events.get(1)[1]);
    }
}
