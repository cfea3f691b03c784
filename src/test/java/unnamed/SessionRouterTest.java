/*
 * Drives a session router with a stub chat that records the texts delivered to it. Before an OTR
 * query arrives, both dispatch and forward report false. Afterwards both report true, and the stub
 * ends up holding three messages, the forwarded one among them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class SessionRouterTest {
    /**
     * Stub session whose only recorded effect is the list of texts passed to dispatchMessage; its
     * other answers are fixed.
     */
    static class Chat implements Handler, ChatSession2 {
        /**
         * A synchronized list, because the test polls it while delivery may still be running
         * elsewhere.
         */
        final List shown = new Vector();

        public String getSessionName() {
            return "s1";
        }

        public Item2 getConnection() {
            return new Item2(null, "bob");
        }

        public void dispatchMessage(IncomingMessage message) {
            shown.add(message.getMessage());
        }

        public void showError(String message) {
        }

        public void setName(String name, SessionState state, String detail) {
        }

        public String getGroupKey() {
            return "bob";
        }
    }

    @Test
    public void anOtrQueryOpensTheSessionThatThenTakesItsMessages() throws Exception {
        SessionRouter router = new SessionRouter();
        Chat chat = new Chat();
        assertFalse(router.dispatch(chat, new IncomingMessage("hello")));
        assertFalse(router.forward(chat, new IncomingMessage("hi")));
        assertTrue(router.dispatch(chat, new IncomingMessage("?OTRv2?")));
        assertTrue(router.dispatch(chat, new IncomingMessage("hello")));
        assertTrue(router.forward(chat, new IncomingMessage("hi")));
        // Polls up to 100 × 10 ms, about one second, so the count does not depend on delivery
        // having finished when forward returns.
        for (int i = 0; i < 100 && chat.shown.size() < 3; i++)
            Thread.sleep(10);
        assertEquals(3, chat.shown.size());
        assertTrue(chat.shown.contains("hi"));
    }
}
