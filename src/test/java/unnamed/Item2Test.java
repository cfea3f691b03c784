/*
 * Checks how a ClientContext keeps Item2 nodes by name and category, how list flags decide
 * visibility and reachability, and how group membership is kept. The context's factory method
 * returns null, and these tests use only node and group lookup.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class Item2Test {
    private final ClientContext context = new ClientContext() {
        @Override
        public AbstractDocumentManager createFactory() {
            return null;
        }
    };

    @Test
    public void nodesAreKeptByNameAndKind() {
        Item2 bob = context.getNode("Bob@example.org");
        Item2 other = context.getNode("bob@example.org", Category.SECONDARY);
        // Lookup of the default-kind node ignores case: Bob and BOB find the same item.
        assertSame(bob, context.findNode("BOB@example.org"));
        // Asking again for the same name and category returns the existing node.
        assertSame(other, context.getNode("bob@example.org", Category.SECONDARY));
        assertNotSame(bob, other);
        assertSame(Category.PRIMARY, bob.getCategory());
        assertSame(Category.SECONDARY, other.getCategory());
        // The same name under two categories gives two cached entries.
        assertEquals(2, context.getAccountCache().size());
    }

    @Test
    public void listFlagsDecideWhetherAnItemIsShownAndReachable() {
        Item2 item = context.getNode("carol");
        item.setActionType(ActionType.PRIMARY);
        // With a primary action type but on no list, the item is hidden.
        assertTrue(item.isHidden());
        item.setAttribute(Attribute.CONTACT_LIST, true);
        assertFalse(item.isHidden());
        assertTrue(item.isAvailable());
        item.setAttribute(Attribute.BLOCK_LIST, true);
        // Adding the block list marks the item ignored and unreachable, even though it is still on
        // the contact list.
        assertTrue(item.isIgnored());
        assertFalse(item.isAvailable());
        item.setActionType(ActionType.none);
        // Setting the action type to none makes the item offline.
        assertTrue(item.isOffline());
    }

    @Test
    public void anItemJoinsEachGroupOnce() {
        Item2 item = context.getNode("dave");
        ItemGroup friends = context.findChannel("7");
        item.getGroups().addGroup(friends);
        item.getGroups().addGroup(friends);
        // The second add of the same group is ignored, leaving one key.
        assertEquals(Arrays.asList(friends.getIdentifier()), item.getGroupKeys());
        item.getGroups().removeGroup(friends);
        assertTrue(item.getGroupKeys().isEmpty());
    }
}
