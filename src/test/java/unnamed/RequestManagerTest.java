package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class RequestManagerTest {
    static class Request implements Sendable {
        final int id;
        final PacketListener listener;

        Request(int id, PacketListener listener) {
            this.id = id;
            this.listener = listener;
        }

        public int getId() {
            return id;
        }

        public PacketListener getListener() {
            return listener;
        }

        public String describe() {
            return "request " + id;
        }
    }

    static class Listener extends PacketListener {
        ParsedCommand reply;
        boolean timedOut;
        boolean expired;

        @Override
        public void handle(ParsedCommand reply) {
            this.reply = reply;
        }

        @Override
        public boolean isTimedOut() {
            return expired;
        }

        @Override
        public void onTimeout() {
            timedOut = true;
        }
    }

    @Test
    public void aTimedOutListenerIsToldSoAndGetsNoLateReply() {
        RequestManager requests = new RequestManager(null);
        try {
            Listener waiting = new Listener(), late = new Listener();
            requests.add(new Request(5, waiting));
            requests.add(new Request(6, late));
            late.expired = true;
            requests.checkTimeouts();
            assertEquals(true, late.timedOut);
            assertEquals(false, waiting.timedOut);
            requests.remove(new ParsedCommand("ACK 6"));
            assertNull(late.reply);
        } finally {
            requests.dispose();
        }
    }
}
