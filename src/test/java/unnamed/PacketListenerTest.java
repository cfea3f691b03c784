/*
 * Checks that RequestManager routes a reply to the listener of the request whose number it
 * carries, and only once. One request with id 7 is added, then replies numbered 8, 7 and 7 again
 * are passed to remove.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PacketListenerTest {

    @Test
    public void replyReachesTheListenerOfItsRequestOnce() {
        final List<String> replies = new ArrayList<String>();
        final PacketListener listener = new PacketListener() {
            @Override
            public void handle(ParsedCommand reply) {
                replies.add(reply.get(0));
            }
        };
        // Created with null; dispose in the finally block releases it whether or not the asserts
        // pass.
        RequestManager manager = new RequestManager(null);
        try {
            manager.add(new Sendable() {
                public int getId() { return 7; }
                public PacketListener getListener() { return listener; }
                public String describe() { return "ADG 7"; }
            });
            // Number 8 matches no request and is ignored; the first 7 reaches the listener with
            // argument 0 "mine", and the second 7 finds the request already gone.
            manager.remove(new ParsedCommand("ADG 8 other"));
            manager.remove(new ParsedCommand("ADG 7 mine"));
            manager.remove(new ParsedCommand("ADG 7 again"));
            assertEquals(1, replies.size());
            assertEquals("mine", replies.get(0));
        } finally {
            manager.dispose();
        }
    }
}
