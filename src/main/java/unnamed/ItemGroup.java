/*
 * Holds a named collection of Item2 members and a visibility flag, as a SourceItem identified by a
 * string. The constructor throws for identifiers that isReserved matches, then stores the
 * identifier and an empty name. equals compares identifiers case-insensitively and null-safely,
 * and getId, getIdentifier and toString all build on that same identifier.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup extends SourceItem {

    private String name;
    private String identifier;
    /**
     * Raw list of Item2 values; duplicates are allowed, and removeItem drops only the first equal
     * element.
     */
    private List members;
    private boolean isVisible;

    public ItemGroup(ClientContext context, String identifier) {
        super(context);
        if (isReserved(identifier)) {
            throw new RuntimeException(Strings.decode("") + identifier);
        }
        setIdentifier(identifier);
        setName("");
        members= new ArrayList();
    }

    public void setName(String groupName) {
        this.name= groupName;
    }

    /**
     * Strips one known prefix if present, then compares the rest with two reserved values; a null
     * id throws from startsWith.
     */
    public static boolean isReserved(String id) {
        if (id.startsWith(Strings.decode(""))) {
            id= id.substring(Strings.decode("").length());
        }
        return Strings.decode("").equals(id) || Strings.decode("").equals(id);
    }

    /**
     * Counts members whose isHidden is false, iterating over an array copy of the list; an empty
     * group gives 0.
     */
    public int countVisible() {
        int count= 0;
        Item2[] items= (Item2[]) members.toArray(new Item2[0]);
        for (int i= 0; i < items.length; i++) {
            Item2 item= items[i];
            if (!item.isHidden()) {
                count++;
            }
        }
        return count;
    }

    public int size() {
        return members.size();
    }

    public void addItem(Item2 item) {
        members.add(item);
    }

    public void removeItem(Item2 item) {
        members.remove(item);
    }

    public void setVisible(boolean isVisible) {
        this.isVisible= isVisible;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public String getName() {
        return name;
    }

    public void setIdentifier(String id) {
        this.identifier= id;
        // A null id is still stored; the problem is only reported through ErrorReporter2 with a
        // new NullPointerException.
        if (id==null) {
            ErrorReporter2.report(Strings.decode("") + name, new NullPointerException());
        }
    }

    public String getIdentifier() {
        return identifier;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ItemGroup) {
            ItemGroup group= (ItemGroup) obj;
            return StringUtils.equalsIgnoreCaseNullSafe(group.identifier, identifier);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return Strings.decode("") + identifier;
    }

    @Override
    public String getId() {
        return identifier;
    }
}
