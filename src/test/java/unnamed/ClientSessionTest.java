/*
 * Tests a client context built here with no document factory, empty settings and a protocol
 * version the tests set. It covers a session that connects to a local socket server and ends,
 * event-log reports of refused roster changes, elapsed minutes from time stamps, presence lines
 * read per protocol version, chat rename and failure reports, change notifications, and lookups of
 * nodes and groups. Heard collects what the listeners receive, in order, for the assertions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClientSessionTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * getProtocolVersion reads this on every call, so a test can change it between parses.
     */
    private int protocol;

    private final ClientContext context = new ClientContext() {
        @Override
        public AbstractDocumentManager createFactory() {
            return null;
        }

        @Override
        public Settings getSettings() {
            return Settings.empty();
        }

        @Override
        public int getProtocolVersion() {
            return protocol;
        }
    };

    /** Keeps what a session's event log hands on. */
    static class Heard extends NullListener {
        /**
         * Every callback appends to this one list, so its order is the order in which the calls
         * arrived.
         */
        final List<Object> events = new ArrayList<Object>();

        @Override
        public synchronized void onEvent(Event3 event, Object data, Object more) {
            events.add(event);
        }

        @Override
        public void onEvent(String session, Item2 item, EventType2 type, Object data) {
            events.add(type);
            events.add(data);
        }

        @Override
        public void itemChanged(Item2 item, EventType type, Object data) {
            events.add(type);
            events.add(data);
        }

        /**
         * A group change adds three entries: the type, the group's name and the data.
         */
        @Override
        public void groupChanged(ItemGroup group, Context2 type, Object data) {
            events.add(type);
            events.add(group.getName());
            events.add(data);
        }
    }

    @Test
    public void sessionConnectsSendsToAnItemAndEnds() throws Exception {
        AppSettings.setProperty("", tmp.getRoot().getPath());
        // Settings and permissions both point at the temporary folder.
        context.setPermissions(new FileConverter(tmp.getRoot()));
        Heard heard = new Heard();
        context.getEventLog().addListener(heard);
        ServerSocket server = new ServerSocket(0);
        // The endpoint list is static. The local server goes in as endpoint 0, and the list is
        // cleared in finally.
        Endpoint.instances.add(new Endpoint("localhost", server.getLocalPort()));
        try {
            context.getSessionState().endpointIndex = 0;
            context.startSession();
            // accept blocks until the session connects. isConnected is then polled up to 100 times
            // at 50 ms, about five seconds.
            Socket peer = server.accept();
            for (int i = 0; i < 100 && !context.isConnected(); i++)
                Thread.sleep(50);
            assertTrue(context.isConnected());

            Item2 bob = context.getNode("bob");
            bob.setActionType(ActionType.PRIMARY);
            bob.setAttribute(Attribute.CONTACT_LIST, true);
            // On the contact list but not yet enabled, bob cannot be sent to. Enabled but blocked,
            // he still cannot. Only when enabled and unblocked can he be sent to.
            assertFalse(context.canSend(bob));
            bob.setAttribute(Attribute.ENABLED, true);
            bob.setAttribute(Attribute.BLOCK_LIST, true);
            assertFalse(context.canSend(bob));
            bob.setAttribute(Attribute.BLOCK_LIST, false);
            assertTrue(context.canSend(bob));
            // At least one line must have reached the server from the session.
            assertTrue(new BufferedReader(new InputStreamReader(peer.getInputStream(), "UTF-8")).readLine() != null);

            context.endSession();
            assertFalse(context.isConnected());
            // SESSION_STARTING must be the first event, and CONNECTED and SESSION_ENDED must
            // appear somewhere after it.
            assertEquals(Event3.SESSION_STARTING, heard.events.get(0));
            assertTrue(heard.events.contains(Event3.CONNECTED));
            assertTrue(heard.events.contains(Event3.SESSION_ENDED));
            peer.close();
        } finally {
            Endpoint.instances.clear();
            server.close();
        }
    }

    @Test
    public void refusedRosterChangesAreToldToTheListeners() {
        RosterUpdater roster = new RosterUpdater(context);
        Heard heard = new Heard();
        context.getEventLog().addListener(heard);
        // A 209 reply to creating the group friends is reported as GROUP_CREATE_FAILED with the
        // group name and the code 209.
        new CreateNodeHandler(roster, "friends").onResponse(new ParsedCommand("209 7"));
        final boolean[] done = new boolean[1];
        Item2 bob = context.getNode("bob");
        // A 500 reply to the block-list change is reported as BLOCK_REMOVE_FAILED with the code
        // 500, and the callback runs.
        new FailureHandler(roster, bob, Attribute.BLOCK_LIST, () -> done[0] = true).onResponse(new ParsedCommand("500 8"));
        assertEquals(Arrays.asList(Context2.GROUP_CREATE_FAILED, "friends", "209", EventType.BLOCK_REMOVE_FAILED, "500"),
                heard.events);
        assertTrue(done[0]);

        // bob is recorded as added twice, once before and once after being blocked, yet the roster
        // shows a single panel.
        context.getEventLog().record(bob, EventType.ITEM_ADDED);
        bob.setAttribute(Attribute.BLOCK_LIST, true);
        context.getEventLog().record(bob, EventType.ITEM_ADDED);
        assertEquals(1, roster.panels.getComponentCount());
    }

    @Test
    public void timeStampsGiveWholeMinutes() {
        Item2 item = context.getNode("carol");
        // Without a stored time, the elapsed value is -1 and the text is null.
        assertEquals(-1, TimeProperties.getElapsed(item, "seen"));
        assertNull(TimeProperties.getElapsedText(item, "seen"));
        // A stamp 150000 ms old is 2.5 minutes, which is given as 2 whole minutes.
        TimeProperties.setTime(item, "seen", String.valueOf(System.currentTimeMillis() - 150000));
        assertEquals(2, TimeProperties.getElapsed(item, "seen"));
        // markTime stores the current time, so the elapsed value drops to 0.
        TimeProperties.markTime(item, "seen");
        assertEquals(0, TimeProperties.getElapsed(item, "seen"));
    }

    @Test
    public void presenceLinesAreReadPerProtocolVersion() {
        // Under version 14 the line gives the profile PRIMARY, the world node dave in the
        // SECONDARY category, the name with %20 decoded to a space, and the time stamp 1500.
        protocol = 14;
        ConnectionInfo old = new ConnectionInfo(context, new ParsedCommand("ILN 9 PRIMARY dave 2 Dave%20D 1500 extra"));
        assertSame(ActionType.PRIMARY, old.getProfile());
        assertSame(context.getNode("dave", Category.SECONDARY), old.getWorld());
        assertEquals("Dave D", old.getPlayerName());
        assertEquals(1500, old.getTimestamp());

        // Under version 18, 1:erin names the node and 1700:3 carries the time stamp before the
        // colon. With erin disabled and the word restricted, the line counts as restricted, not
        // allowed and blocked.
        protocol = 18;
        Item2 erin = context.getNode("erin");
        erin.setAttribute(Attribute.DISABLED, true);
        ConnectionInfo info = new ConnectionInfo(context, new ParsedCommand("ILN 9 restricted 1:erin Erin 1700:3 x"));
        assertSame(erin, info.getWorld());
        assertEquals(1700, info.getTimestamp());
        assertTrue(info.isRestricted());
        assertTrue(info.isNotAllowed());
        assertTrue(info.isBlocked());

        protocol = 16;
        // Under version 16, the item's text carries the packet type, the message and the session
        // address.
        context.getSessionState().address = "me.example.org:5000";
        assertEquals(" " + PacketType.ENTRY_V2 + "  hello me.example.org:5000", new ProtocolItem(context, "hello").toString());
    }

    @Test
    public void chatSessionRepliesRenameAndReportTheSession() {
        Heard heard = new Heard();
        context.getEventLog().addListener(heard);
        Item2 owner = context.getNode("frank");
        ChatSession chat = new ChatSession(context, owner, "frank");
        // A REN reply renames the chat from frank to frankie and reports NAME_CHANGED with the new
        // name.
        new ChannelHandler(chat, owner).handle(new ParsedCommand("REN 4 frank frankie"));
        assertEquals("frankie", chat.getName());
        // onFailure then reports FAILED, with a ConnectionException as its data.
        new SessionResponseHandler2(chat, new NoteMessage(context), owner).onFailure();
        assertEquals(EventType2.NAME_CHANGED, heard.events.get(0));
        assertEquals("frankie", heard.events.get(1));
        assertEquals(EventType2.FAILED, heard.events.get(2));
        assertTrue(heard.events.get(3) instanceof ConnectionException);
    }

    @Test
    public void changeNotificationsReachTheirListeners() {
        ChangeNotifier notifier = new ChangeNotifier();
        final List<Object> heard = new ArrayList<Object>();
        Refreshable2 listener = new Refreshable2() {
            public void refresh(int id) {
                heard.add(id);
            }

            public void onEvent(String name, int value) {
                heard.add(name + value);
            }
        };
        // The same listener is added twice, yet refresh(3) is heard only once. After removal,
        // refresh(7) is not heard at all, so two entries remain.
        notifier.addListener(listener);
        notifier.addListener(listener);
        notifier.refresh(3);
        notifier.fireEvent("bob", 5);
        notifier.removeListener(listener);
        notifier.refresh(7);
        assertEquals(3, heard.get(0));
        assertEquals("bob5", heard.get(1));
        assertEquals(2, heard.size());

        AuthHandler auth = new AuthHandler();
        auth.pendingKey = "gina";
        AuthClearListener clear = new AuthClearListener(auth);
        // An UPDATE for gina leaves the pending key in place. A REMOVED for GINA clears it, so the
        // name match ignores case and only removal clears the key.
        clear.onEvent("gina", null, EventType2.UPDATE, null);
        assertEquals("gina", auth.pendingKey);
        clear.onEvent("GINA", null, EventType2.REMOVED, null);
        assertNull(auth.pendingKey);
    }

    @Test
    public void nodesAndGroupsAreMadeOnceAndKeptSorted() {
        // Node names match regardless of case, so Bob and bob give one node, and findNode creates
        // nothing.
        Item2 bob = context.getNode("Bob");
        assertSame(bob, context.getNode("bob"));
        assertNull(context.findNode("nobody"));
        // The SECONDARY node zed is what findNode returns, and it is a different node from the
        // PRIMARY zed.
        Item2 world = context.getNode("zed", Category.SECONDARY);
        assertSame(world, context.findNode("zed"));
        assertTrue(world != context.getNode("zed", Category.PRIMARY));
        // With the display name Zora, bob sorts last in the default order.
        bob.setDisplayName("Zora");
        context.getNode("amy").setDisplayName("amy");
        Item2[] sorted = context.getAccountCache().sortedDefault();
        assertSame(bob, sorted[sorted.length - 1]);

        // findChannel makes or finds group 2, and getGroups lists the groups by name, Family
        // before friends.
        ItemGroup friends = context.findChannel("2");
        friends.setName("friends");
        context.findChannel("1").setName("Family");
        assertSame(friends, context.getChannelManager().getGroup("2"));
        ItemGroup[] groups = context.getChannelManager().getGroups();
        assertEquals(Arrays.asList("Family", "friends"), Arrays.asList(groups[0].getName(), groups[1].getName()));
    }
}
