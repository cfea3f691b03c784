package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Item groups.
 * <p>
 * This class manages the item groups.
 * </p>
 */
public class GroupRegistry {

    private final List list;
    private final Map map;
    private ClientContext context;

    /**
     * Creates a new group registry.
     */
    public GroupRegistry(ClientContext context) {
        this.context = context;
        list = new ArrayList();
        map = new HashMap();
    }

    /**
     * Adds a new group with this name.
     *
     * @param name the name of the group.
     */
    private void addGroup(String name) {
        ItemGroup group = new ItemGroup(context, name);
        list.add(group);
        map.put(group.getIdentifier(), group);
    }

    /**
     * Returns the group with the given name. If no group with
     * that name exists, a new one is created.
     *
     * @param name the name of the group.
     * @return the group.
     */
    public ItemGroup getGroup(String name) {
        if (name.startsWith(Strings.decode(""))) {
            name = name.substring(Strings.decode("").length());
        }
        if (!map.containsKey(name)) {
            addGroup(name);
        }
        return (ItemGroup) map.get(name);
    }

    /**
     * Removes the group from the registry.
     *
     * @param name the name of the group to remove.
     */
    public void removeGroup(String name) {
        if (!map.containsKey(name)) {
            throw new IllegalArgumentException(Strings.decode("") + name);
        }
        list.remove(map.remove(name));
    }

    /**
     * Returns the sorted list of item groups.
     *
     * @return an array of item groups.
     */
    public ItemGroup[] getGroups() {
        sort();
        return (ItemGroup[]) list.toArray(new ItemGroup[0]);
    }

    /**
     * Sorts the groups.
     */
    private synchronized void sort() {
        Collections.sort(list, new GroupComparator(this));
    }

    /**
     * Clears the contents of the registry.
     */
    public void clear() {
        list.clear();
        map.clear();
    }
}
