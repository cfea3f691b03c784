/*
 * Keeps a client's session entries in a ModuleRegistry and opens them on demand by name, by path
 * or from an existing ChatSession. Lookups ask the registry: isLoaded checks for a group, and
 * isOpen checks for a key. The open methods either reuse a registry entry or build one through the
 * subclass's createEntry or createEntryFor, then pass it to register. openByName, openDocument and
 * openByPath are synchronized on the manager, so each find-create-register sequence runs as one
 * step per instance. dispose sets the registry to null, so the methods that use it must not be
 * called afterwards.
 */
package unnamed;

public abstract class AbstractDocumentManager {
    protected ModuleRegistry cache;
    protected ClientContext source;

    /**
     * Both fields are assigned before the null check, but the check throws a NullPointerException
     * from the constructor, so no instance with a null context is returned.
     */
    public AbstractDocumentManager(ClientContext context, ModuleRegistry registry) {
        this.source = context;
        this.cache = registry;
        if (context == null) {
            throw new NullPointerException(Strings.get(""));
        }
    }

    public ModuleRegistry getCache() {
        return this.cache;
    }

    public abstract ChatSession2 createEntry(Item2 item, boolean flag);

    public abstract ChatSession2 createEntryFor(ChatSession session);

    public void openIfNotOpen(String name) {
        if (!this.isOpen(name)) {
            this.openByName(name);
        }

    }

    /**
     * Unlike openIfNotOpen, which tests for a registry key, this tests for a group and then loads
     * through openByPath with the flag false.
     */
    public void loadIfNotLoaded(String name) {
        if (!this.isLoaded(name)) {
            this.openByPath(name, false);
        }

    }

    public boolean isLoaded(String name) {
        return this.cache.hasGroup(name);
    }

    public boolean isOpen(String name) {
        return this.cache.hasKey(name);
    }

    /**
     * Resolves the name to a session through the context's listener manager and hands it to
     * openDocument. The nested synchronized call is fine because Java monitors are reentrant.
     */
    public synchronized ChatSession2 openByName(String name) {
        return this.openDocument(this.source.getListenerManager().lookupSession(name));
    }

    public synchronized ChatSession2 openDocument(ChatSession session) {
        // Entries are grouped under the string form of the session's member list, and the last
        // entry in that group is reused.
        ChatSession2 entry = this.cache.getGroupLast(session.getMembers().toString());
        if (entry == null) {
            entry = this.createEntryFor(session);
            entry.showError(Messages2.getText(Strings.get("")));
        } else {
            // A reused entry is renamed to the session's current name with the EXISTING state
            // before the message is shown.
            entry.setName(session.getName(), SessionState.EXISTING, Strings.get(""));
            entry.showError(Messages2.getText(Strings.get("")));
        }

        // Both the new and the reused entry are passed to register again, so the registry sees
        // every opened entry.
        this.register(entry);
        return entry;
    }

    public void dispose() {
        // Setting the field to null after disposing makes a second dispose call do nothing.
        if (this.cache != null) {
            this.cache.dispose();
            this.cache = null;
        }

    }

    /**
     * Lookup order is fixed. An entry already in the name's group is returned as the first in the
     * group. A name the listener manager contains is opened as a channel through openDocument.
     * Otherwise the context's node for the name becomes a new entry built with the flag. Returns
     * null, with nothing registered, when no node is found.
     */
    public synchronized ChatSession2 openByPath(String name, boolean flag) {
        if (this.isLoaded(name)) {
            return this.cache.getGroupFirst(name);
        } else if (this.source.getListenerManager().contains(name)) {
            return this.openDocument(this.source.getListenerManager().lookupChannel(name));
        } else {
            Item2 item = this.source.findNode(name);
            if (item == null) {
                return null;
            } else {
                ChatSession2 entry = this.createEntry(item, flag);
                this.register(entry);
                return entry;
            }
        }
    }

    protected void register(ChatSession2 entry) {
        this.cache.register(entry);
    }

    /** The open session window of the name, or null. */
    public ChatSession2 getSession(String name) {
        return this.cache.getGroupFirst(name);
    }

    public boolean isNotEmpty() {
        return !this.cache.isEmpty();
    }

    public void addEntry(ChatSession2 entry) {
        this.cache.register(entry);
    }

    public void removeEntry(ChatSession2 entry) {
        this.cache.defer(entry);
    }

    public ChatSession2[] entriesFor(Item2 item) {
        return this.cache.getGroupArray(item.getGroupKey());
    }

    public ChatSession2[] getAllEntries() {
        return this.cache.getAll();
    }

    public void clear() {
        this.cache.clear();
    }

    public void insertEntry(String from, String to, ChatSession2 entry) {
        this.cache.move(from, to, entry);
    }

    public void replaceEntry(String from, String to, ChatSession2 entry) {
        this.cache.rename(from, to, entry);
    }
}
