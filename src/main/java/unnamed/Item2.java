/*
 * Holds what is known of one item, identified by a fixed key. Many names fall back along a chain:
 * title to display name to key, so every name getter returns something once the key is set. Flags
 * and attributes live in enum sets whose members drive the boolean queries, while named values go
 * to the inherited property store. Groups form a list without duplicates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * A node of a client context: a contact or other item known by its key,
 * with its names, mode, list flags, groups and properties.
 */
public class Item2 extends SourceItem {
    /**
     * Fixed at construction; getId, getName and several others return it unchanged, while hasKey
     * compares ignoring case.
     */
    private final String key;
    private String displayName;
    private String title;
    private String detail;
    private ActionType type = ActionType.none;
    private Category category = Category.PRIMARY;
    /**
     * Starts empty, so a new item is hidden, not ignored and not enabled until attributes are set.
     */
    private final Set<Attribute> attributes = EnumSet.noneOf(Attribute.class);
    private final Set<ImageFlag> flags = EnumSet.noneOf(ImageFlag.class);
    private final GroupList groups = new GroupList();
    /**
     * A bit mask tested against feature ids by supports.
     */
    private long capabilities;
    private ClientInfo clientInfo;
    private long size;
    private int number;

    public Item2(ClientContext owner, String key) {
        super(owner);
        this.key = key;
    }

    /** The groups an item belongs to. */
    public static class GroupList extends ArrayList<ItemGroup> {
        /**
         * Null and a group already present (by equals) are skipped; order of insertion is kept.
         */
        public void addGroup(ItemGroup group) {
            if (group != null && !contains(group))
                add(group);
        }

        public void removeGroup(ItemGroup group) {
            remove(group);
        }
    }

    // names

    public String getKey() {
        return key;
    }

    @Override
    public String getId() {
        return key;
    }

    public String getName() {
        return key;
    }

    public String getIdentity() {
        return key;
    }

    public String getQualifiedName() {
        return key;
    }

    public boolean hasKey(String other) {
        return key.equalsIgnoreCase(other);
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public String getDisplayName() {
        // With no display name set, the key is shown.
        return displayName != null ? displayName : key;
    }

    public String getLabel() {
        return getDisplayName();
    }

    public String getCaption() {
        return getDisplayName();
    }

    public String getUserText() {
        return getDisplayName();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle(String other) {
        return StringUtils.equalsNullSafe(title, other);
    }

    public String getTitle() {
        return title != null ? title : getDisplayName();
    }

    public String getAlias() {
        return getTitle();
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getExtraInfo() {
        return detail;
    }

    /** The display name, followed by the key when asked and when it differs. */
    public String getFullName(boolean withKey) {
        String name = getDisplayName();
        // Display name "Ann" and key "ann1" with withKey give "Ann <ann1>"; with no display name
        // the name equals the key and only the key is returned. The comparison is case-sensitive,
        // so "ANN1" still gets the suffix.
        return withKey && !name.equals(key) ? name + " <" + key + ">" : name;
    }

    public String formatName(boolean withKey) {
        return getFullName(withKey);
    }

    public String describe(boolean withKey) {
        // The status label follows in parentheses, as in "Ann <ann1> (label)".
        return getFullName(withKey) + " (" + getStatusText() + ")";
    }

    public String getDisplayLabel() {
        return getFullName(true);
    }

    public String getSummary() {
        return describe(false);
    }

    public String getInfo() {
        return describe(true);
    }

    /** The key made safe for a file or folder name. */
    public String getFolderName() {
        // Each character other than a word character, dot, @ or hyphen becomes one underscore, so
        // "a b/c" gives "a_b_c" and the length is kept; keys differing only in such characters
        // share a name.
        return key.replaceAll("[^\\w.@-]", "_");
    }

    public String getFilterName() {
        return getFolderName();
    }

    public String getPath() {
        return getFolderName();
    }

    public String getLocation() {
        return getPath();
    }

    public String getImageSource() {
        return getPath();
    }

    public String getSelection(boolean open) {
        return getPath();
    }

    public String getReference() {
        return key;
    }

    public String getSizeText() {
        return ByteSizeFormatter.format(size);
    }

    public int getNumber() {
        return number;
    }

    public String getPropertyText(String name) {
        return getProperty(name, "");
    }

    public boolean hasProperty(String name) {
        return containsProperty(name);
    }

    /** Its package came anew: the update of the item is stamped. */
    public void reload() {
        // The key itself is used as the name the time is stamped under.
        notifyUpdate(getKey());
    }

    /** Stamps the time of an update of the named value. */
    public void notifyUpdate(String name) {
        TimeProperties.markTime(this, name);
    }

    // mode and kind

    public void setActionType(ActionType type) {
        this.type = type;
    }

    public boolean has(ActionType type) {
        return this.type == type;
    }

    public ActionType getStatus() {
        return type;
    }

    public String getStatusText() {
        return type.getLabel();
    }

    public String getDescription() {
        return getStatusText();
    }

    public boolean isOffline() {
        return type == ActionType.none;
    }

    public boolean isAvailable() {
        // Needs a type other than none and no BLOCK_LIST attribute.
        return !isOffline() && !isIgnored();
    }

    public void setAttribute(String name, Category kind) {
        // Keeps the category field and the stored int property in step; the other overloads only
        // write the property.
        category = kind;
        setInt(name, kind.getId());
    }

    public void setAttribute(String name, String value) {
        setProperty(name, value);
    }

    public void setAttribute(String name, long value) {
        setLong(name, value);
    }

    public Category getCategory() {
        return category;
    }

    public boolean isGroup() {
        return category == Category.SECONDARY;
    }

    // flags

    public void setAttribute(Attribute attribute, boolean set) {
        if (set)
            attributes.add(attribute);
        else
            attributes.remove(attribute);
    }

    public boolean has(Attribute attribute) {
        return attributes.contains(attribute);
    }

    /** Sets the flag of a change that the server confirmed, in full or for part of the item. */
    public void apply(Attribute action, Scope scope) {
        // The scope is not consulted: the attribute is set for the whole item either way.
        setAttribute(action, true);
    }

    public void setFlag(ImageFlag flag, boolean set) {
        if (set)
            flags.add(flag);
        else
            flags.remove(flag);
    }

    public boolean hasFlag(ImageFlag flag) {
        return flags.contains(flag);
    }

    /** Items are listed once they are on the contact list. */
    public boolean isHidden() {
        // True until the CONTACT_LIST attribute is added.
        return !has(Attribute.CONTACT_LIST);
    }

    public boolean isIgnored() {
        return has(Attribute.BLOCK_LIST);
    }

    public boolean isSelectable() {
        return has(Attribute.SELECTABLE);
    }

    /**
     * isMarked and isPinned both read the FLAG attribute, so they always agree.
     */
    public boolean isMarked() {
        return has(Attribute.FLAG);
    }

    public boolean isPinned() {
        return has(Attribute.FLAG);
    }

    public void setEnabled(boolean enabled) {
        setAttribute(Attribute.ENABLED, enabled);
    }

    public boolean isEnabled() {
        return has(Attribute.ENABLED);
    }

    public boolean isActive() {
        return isEnabled();
    }

    public boolean isRestricted() {
        return has(Attribute.DISABLED);
    }

    public boolean isDirect() {
        return !isRestricted();
    }

    public boolean isSpecial() {
        return has(Attribute.SECONDARY);
    }

    public boolean isPlayable() {
        return has(Attribute.PRIMARY);
    }

    public boolean isHardcore() {
        return has(Attribute.TERTIARY);
    }

    /** The item of the user himself. */
    public boolean isLocal() {
        // False while source is null; otherwise the key is compared with the profile name ignoring
        // case.
        return source != null && key.equalsIgnoreCase(source.getProfileName());
    }

    @Override
    public boolean isReadOnly() {
        return isLocal();
    }

    /** Only the display name is unknown yet. */
    public boolean isStub() {
        // Setting the display name to null makes the item a stub again.
        return displayName == null;
    }

    public boolean isComplete() {
        return !isStub();
    }

    public boolean isProfileAllowed(ActionType profile) {
        // Only the RESTRICTED profile can be refused, and only while the DISABLED attribute is
        // set.
        return profile != ActionType.RESTRICTED || !isRestricted();
    }

    public boolean isPlayerAllowed(String name) {
        // Null or empty names are refused, as are all names while the item is blocked.
        return name != null && name.length() > 0 && !isIgnored();
    }

    public boolean isPlayerWhitelisted(String name) {
        return isPlayerAllowed(name) && !isRestricted();
    }

    public boolean isExtraAllowed(String extra) {
        // A null extra is allowed even for a restricted item.
        return extra == null || !isRestricted();
    }

    // groups

    public GroupList getGroups() {
        // The item's own list, so a caller's changes change the item; getGroup returns the same
        // list.
        return groups;
    }

    public GroupList getGroup() {
        return groups;
    }

    public List<String> getGroupKeys() {
        List<String> keys = new ArrayList<String>();
        for (ItemGroup group : groups)
            keys.add(group.getIdentifier());
        return keys;
    }

    public String getGroupKey() {
        // The item's own key, not the identifier of any of its groups.
        return key;
    }

    // client

    public boolean supports(BufferKey feature) {
        // With capabilities 0b0110, a feature id of 0b0100 gives true and 0b1000 false; an id of
        // zero is never supported.
        return (capabilities & feature.getId()) != 0;
    }

    public boolean hasClientInfo() {
        return clientInfo != null;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public Settings settings() {
        // Needs source to be set, since the call is made on it without the null check that isLocal
        // has.
        return source.getSettings();
    }
}
