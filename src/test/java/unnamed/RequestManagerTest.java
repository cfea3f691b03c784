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
    public void repliesGoToTheirRequestsListenerUnlessItTimedOut() {
        RequestManager requests = new RequestManager(null);
        try {
            Listener answered = new Listener(), late = new Listener();
            requests.add(new Request(5, answered));
            requests.add(new Request(6, late));
            late.expired = true;
            requests.checkTimeouts();
            assertEquals(true, late.timedOut);
            requests.remove(new ParsedCommand("ACK 6"));
            assertNull(late.reply);
            requests.remove(new ParsedCommand("ACK 5 ok"));
            assertEquals("ok", answered.reply.get(0));
            assertEquals(false, answered.timedOut);
        } finally {
            requests.dispose();
        }
    }
}
