/*
 * Holds the state of one client session: the server connection, registries of nodes and groups,
 * listeners, the event log, history and per-key logging handles. Subclasses supply the document
 * factory through createFactory, which runs during construction. startSession announces itself on
 * the event log, picks an endpoint and connects, and endSession shuts the connection and fires the
 * ending events. Nodes are looked up by lowercased name in the account registry and created on
 * demand, and checkSend tests an item against settings, flags, lists and server restrictions
 * before it opens a conversation. clear empties state for reuse, while dispose releases the parts
 * for good.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class ClientContext {
    public ServerConnection connection;
    protected DocumentRegistry accountCache;
    protected GroupRegistry channelManager;
    private ListenerManager listenerManager;
    private ProgressInfo progress = new ProgressInfo();
    private ConfigFile2 profile;
    private EventBus eventLog;
    private SourceItem serverHandler;
    private Item2 rootNode;
    private FileConverter permissions;
    private Ticker ticker = new Ticker((this));
    private Sink sink;
    private CachingResolver nameRegistry;
    public Owner owner;
    private KeyedListStore statistics;
    private AbstractDocumentManager mainFactory;
    private UiHandler uiHandler;
    private HistoryStore historyStore;
    /**
     * Logging handles by key, filled lazily by getCachedHandle.
     */
    private Map lookupCache = new HashMap();
    final ServerStatus status = new ServerStatus();

    public ClientContext() {
        listenerManager = new ListenerManager(this);
        accountCache = new DocumentRegistry();
        channelManager = new GroupRegistry(this);
        nameRegistry = new CachingResolver(this);
        // createFactory is abstract and runs inside this constructor, so a subclass's own field
        // initialisers have not run yet when it is called.
        mainFactory = createFactory();
        uiHandler = new UiHandler(this);
        historyStore = new HistoryStore();
        eventLog = new EventBus();
        statistics = new KeyedListStore();
    }

    public abstract AbstractDocumentManager createFactory();

    public AbstractDocumentManager getFactory() {
        return mainFactory;
    }

    public Translator getTransport() {
        return null;
    }

    public Logger createHandle(final String key) {
        return new ActivityLogger(this, key);
    }

    public SecurityHandler getSecurityHandler() {
        return null;
    }

    public Handler resolveSource(final ChatSession item) {
        return null;
    }

    public KeyedListStore getStatistics() {
        return statistics;
    }

    public void setPermissions(final FileConverter permissions) {
        this.permissions = permissions;
    }

    public FileConverter getPermissions() {
        return permissions;
    }

    public Owner getOwner() {
        return owner;
    }

    /**
     * Checks for null first, so this is false before startSession and after endSession instead of
     * throwing.
     */
    public boolean isConnected() {
        final ServerConnection connection = getConnection();
        return connection != null && connection.isConnected();
    }

    public CachingResolver getNameRegistry() {
        return nameRegistry;
    }

    public Settings getSettings() {
        return null;
    }

    public Item2 getRootNode() {
        // Built once on first use and then cached; later calls return the same node.
        if (rootNode == null) {
            rootNode = new Item2(this, Strings.get(""));
            rootNode.setDisplayName(Messages2.getText(Strings.get("")));
            rootNode.setActionType(ActionType.ROOT);
            rootNode.setProperty(Strings.get(""), Messages2.getText(Strings.get("")));
            rootNode.setProperty(Strings.get(""),
                    Messages2.getText(Strings.get("")));
            rootNode.setProperty(Strings.get(""), Messages2.getText(Strings.get("")));
        }
        return rootNode;
    }

    public SourceItem getServerHandler() {
        // No profile means no handler. Otherwise the handler is created on the first call and
        // reused.
        if (getProfileName() == null)
            return null;
        if (serverHandler == null)
            serverHandler = new ContextSourceItem(this, this);
        return serverHandler;
    }

    public EventBus getEventLog() {
        return eventLog;
    }

    /** The roster listener, which hands each change on to the event log's listeners. */
    public EventBus getListener() {
        return eventLog;
    }

    public int getProtocolVersion() {
        // Dereferences the connection directly, so this and the methods that call it need a live
        // connection.
        return connection.getProtocolVersion();
    }

    /** The server's state as its replies report it. */
    public ServerStatus getStatus() {
        return status;
    }

    public ProgressInfo getSessionState() {
        return progress;
    }

    public ConfigFile2 getProfile() {
        return profile;
    }

    public void setProfile(final ConfigFile2 profile) {
        this.profile = profile;
    }

    public DocumentRegistry getAccountCache() {
        return accountCache;
    }

    public GroupRegistry getChannelManager() {
        return channelManager;
    }

    public UiHandler getUiHandler() {
        return uiHandler;
    }

    public ItemGroup findChannel(final String name) {
        return channelManager.getGroup(name);
    }

    public boolean isModernProtocol() {
        // For example, version 12 gives false and versions 13 and above give true.
        return getProtocolVersion() >= 13;
    }

    public boolean isFlagSet() {
        return progress.isFlagSet();
    }

    public boolean isOtherFlagSet() {
        return progress.isOtherFlagSet();
    }

    public String getProfileName() {
        return profile != null ? profile.sourcePath : null;
    }

    public ListenerManager getListenerManager() {
        return listenerManager;
    }

    public ServerConnection getConnection() {
        return connection;
    }

    public Host getServerInfo() {
        return connection == null ? null : connection.getServerInfo();
    }

    public void startSession() {
        // Listeners hear the start before the ticker runs and before the connection exists. The
        // profile name is stored in the configuration before connecting.
        eventLog.fire(Event3.SESSION_STARTING);
        ticker.init();
        ConfigStore.setProperty(Strings.get(""), getProfileName());
        connection = new ServerConnection(this, selectEndpoint());
        connection.connect();
    }

    public Ticker getTicker() {
        return ticker;
    }

    public void endSession() {
        // The ending event fires while the connection is still set. The ended event fires after it
        // has been closed and cleared.
        eventLog.fire(Event3.SESSION_ENDING);
        if (connection != null) {
            connection.shutdown();
            connection.close(Strings.get(""));
            connection = null;
        }
        progress.finished = false;
        eventLog.fire(Event3.SESSION_ENDED);
    }

    public void setSink(final Sink sink) {
        this.sink = sink;
    }

    public Sink getSink() {
        return sink;
    }

    public ServerRoot getServerRoot() {
        // The cast relies on lookupNode building a ServerRoot for this key when it creates the
        // node.
        return (ServerRoot) lookupNode(Strings.get(""), true);
    }

    public VersionInfo getVersionInfo() {
        return VersionInfo.forProtocol(getProtocolVersion());
    }

    public Item2 getNode(final String name) {
        return lookupNode(name, true);
    }

    /** The known node of that name, or null. */
    public Item2 findNode(final String name) {
        return lookupNode(name, false);
    }

    public Item2 getNode(final String name, final Category type) {
        return lookupNode(name, type, true);
    }

    public Item2 lookupNode(final String name, final boolean create) {
        // Unlike the three-argument overload, a null name here prints a stack trace and returns
        // null instead of throwing.
        if (name == null) {
            new NullPointerException(Strings.get("")).printStackTrace();
            return null;
        }
        final DocumentRegistry registry = getAccountCache();
        // prefer the primary type unless the node only exists as secondary
        Category type = Category.PRIMARY;
        if (!registry.containsKey(name, Category.PRIMARY) && registry.containsKey(name, Category.SECONDARY))
            type = Category.SECONDARY;
        return lookupNode(name, type, create);
    }

    /**
     * Normalises the name, rejects invalid ones with null, creates a node when it is missing and
     * create is true, and returns whatever the registry holds for the key and category. With
     * create false, a missing node yields null.
     */
    public Item2 lookupNode(final String name, final Category type, final boolean create) {
        if (name == null)
            throw new NullPointerException(Strings.get("") + name + ", " + type + ")");
        // Lowercasing makes lookups case-insensitive: "Foo" and "FOO" reach the same node.
        String key = name.toLowerCase();
        if (key.startsWith(Strings.get("").toLowerCase()))
            key = key.substring(Strings.get("").length());
        // An invalid key returns null unless it equals the special key. Keys with one prefix print
        // a stack trace; the rest print only in debug mode, without their first four characters.
        if (!NameUtil.isValidName(key) && !key.equalsIgnoreCase(Strings.get(""))) {
            if (!key.startsWith(Strings.get("")))
                new Exception(Strings.get("") + key).printStackTrace();
            else if (Debug.isEnabled())
                System.err.println(Strings.get("") + key.substring(4));
            return null;
        }
        final DocumentRegistry registry = getAccountCache();
        if (!registry.containsKey(key, type) && create) {
            Item2 item;
            // The special key gets a ServerRoot, which is what getServerRoot casts to.
            if (key.equalsIgnoreCase(Strings.get("")))
                item = new ServerRoot(this);
            else
                item = new Item2(this, key);
            // The node is tagged with its category before it is registered, so it is stored under
            // the same category that find asks for.
            item.setAttribute(Strings.get(""), type);
            registry.add(item);
        }
        // Both the created and the existing case read back from the registry, so callers always
        // get the registered instance.
        return registry.find(key, type);
    }

    private Endpoint selectEndpoint() {
        // An index past the end of the list falls back to -1, which means the endpoint from the
        // system property. For example, with three endpoints, index 3 becomes -1, and index 1
        // picks the second endpoint.
        if (progress.endpointIndex >= Endpoint.instances.size())
            progress.endpointIndex = -1;
        if (progress.endpointIndex == -1)
            return Endpoint.fromSystemProperty();
        return (Endpoint) Endpoint.instances.get(progress.endpointIndex);
    }

    public final Logger getHandleFor(final Endpoint key) {
        return getCachedHandle(key.toString());
    }

    /**
     * createHandle runs only on the first request for a key. Later calls return that same handle
     * until clear or dispose drops the cache.
     */
    public Logger getCachedHandle(final String key) {
        if (!lookupCache.containsKey(key))
            lookupCache.put(key, createHandle(key));
        return (Logger) lookupCache.get(key);
    }

    public boolean canSend(final Item2 item) {
        // Calling this is not a pure test: when every check passes, checkSend also opens the
        // conversation.
        return checkSend(item) == null;
    }

    // returns the reason why sending is refused, or null once it was started
    private String checkSend(final Item2 item) {
        if (!getSettings().getBoolean(Strings.get("")))
            return Strings.get("");
        if (item.isHidden())
            return Strings.get("");
        if (!item.has(Attribute.ENABLED))
            return Strings.get("");
        if (item.has(Attribute.DISABLED))
            return Strings.get("");
        // Local items and the item matching this profile's own name are refused.
        if (item.isLocal() || item.equals(getProfileName()))
            return Strings.get("");
        if (permissions.isListed(CacheConfig.IGNORE_LIST, item))
            return Strings.get("");
        if (!item.isAvailable())
            return Strings.get("");
        // On a restricted server, an item must be trusted by the listener manager unless a setting
        // lifts the restriction.
        if (getServerRoot().has(ActionType.RESTRICTED) && !listenerManager.isTrusted(item)
                && !getSettings().getBoolean(Strings.get("")))
            return Strings.get("");
        // An existing listener for the item is reopened. Otherwise the connection opens a new one.
        if (listenerManager.contains(item.getKey())) {
            listenerManager.get(item.getKey()).open();
        } else {
            getConnection().open(item);
        }
        return null;
    }

    public HistoryStore getHistory() {
        return historyStore;
    }

    /**
     * Empties the registries, caches and history and resets progress and profile, but keeps the
     * objects themselves, so the context can start a new session. The connection is not touched
     * here.
     */
    public void clear() {
        lookupCache.clear();
        listenerManager.clear();
        accountCache.clear();
        nameRegistry.clear();
        channelManager.clear();
        ticker.clear();
        progress = new ProgressInfo();
        profile = null;
        historyStore.clear();
    }

    public void dispose() {
        // Releases the sink and factory and nulls most references. Afterwards the getters for
        // these parts return null, so the context is not meant for further sessions.
        if (sink != null) {
            sink.dispose();
            sink = null;
        }
        if (mainFactory != null) {
            mainFactory.dispose();
            mainFactory = null;
        }
        lookupCache = null;
        eventLog = null;
        listenerManager = null;
        accountCache = null;
        channelManager = null;
        connection = null;
    }

}
