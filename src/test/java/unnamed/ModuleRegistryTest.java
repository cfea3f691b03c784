/*
 * Exercises ModuleRegistry with a minimal ChatSession2 that only reports a fixed name and group
 * key. The single test walks through register, lookup by name and by group, moving between groups,
 * defer and drain, and unregister, each step relying on the state the previous one left.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ModuleRegistryTest {
    /**
     * Only getSessionName and getGroupKey return data; the other methods do nothing, so the
     * registry sees just names and groups.
     */
    static class Entry implements ChatSession2 {
        final String name, group;

        Entry(String name, String group) {
            this.name = name;
            this.group = group;
        }

        public void showError(String message) {
        }

        public void setName(String name, SessionState state, String detail) {
        }

        public String getSessionName() {
            return name;
        }

        public String getGroupKey() {
            return group;
        }

        public void dispatchMessage(IncomingMessage message) {
        }
    }

    @Test
    public void findsEntriesByNameAndGroupAndKeepsDeferredOnesAside() {
        // The empty Entry array serves as a template; the cast of getAll below relies on returned
        // arrays having its element type.
        ModuleRegistry registry = new ModuleRegistry(new Entry[0]);
        Entry a = new Entry("a", "g"), b = new Entry("b", "g");
        registry.register(a);
        registry.register(b);
        // Lookup by name ignores case: "a" was registered and "A" is found.
        assertTrue(registry.hasKey("A"));
        // Within a group, first and last follow registration order, a then b.
        assertSame(a, registry.getGroupFirst("g"));
        assertSame(b, registry.getGroupLast("g"));
        // arrays come typed like the template, so callers can cast them
        Entry[] all = (Entry[]) registry.getAll();
        assertArrayEquals(new Entry[] {a, b}, all);

        // Moving b from group g to h leaves a as the only entry in g.
        registry.move("g", "h", b);
        assertEquals(1, registry.getGroupArray("g").length);
        assertSame(b, registry.getGroupFirst("h"));

        // A deferred entry is no longer found by name; drainDeferred returns it once and an empty
        // array on the next call.
        registry.defer(a);
        assertFalse(registry.hasKey("a"));
        assertArrayEquals(new Entry[] {a}, (Entry[]) registry.drainDeferred());
        assertEquals(0, registry.drainDeferred().length);
        registry.unregister(b);
        // With a gone through defer and drain and b unregistered, the registry is expected to be
        // empty, and the emptied group h yields null.
        assertTrue(registry.isEmpty());
        assertNull(registry.getGroupFirst("h"));
    }
}
