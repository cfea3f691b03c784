package unnamed;

import java.util.Iterator;

/**
 * A named list of sessions that holds each session at most once.
 */
public class NamedItemList extends BaseList {

    private String name;

    public NamedItemList(String name)
    {
        this.name = name;
    }

    /** First session without a session name, or null. */
    public ChatSession2 findFree()
    {
        Iterator iter = iterator();
        while (iter.hasNext()) {
            ChatSession2 item = (ChatSession2) iter.next();
            if (item.getSessionName() == null) {
                return item;
            }
        }

        return null;
    }

    public boolean addItem(ChatSession2 item)
    {
        if (!contains(item)) {
            return super.add(item);
        } else {
            Log.error(Strings.get("") + item);
            return false;
        }
    }

    public void removeItem(ChatSession2 r)
    {
        if (contains(r)) {
            super.removeEntry(r);
        } else {
            Log.error(Strings.get("") + r);
        }
    }

    @Override
    public String toString()
    {
        StringBuffer str = new StringBuffer();
        Iterator iter = iterator();
        while (iter.hasNext()) {
            ChatSession2 elem = (ChatSession2) iter.next();
            if (str.length() != 0) {
                str.append(", ");
            }

            str.append(elem.getSessionName());
        }

        return Strings.get("") + name + Strings.get("") + str.toString() + "]";
    }

    @Override
    public void removeEntry(Object obj)
    {
        removeItem((ChatSession2)obj);
    }

    @Override
    public boolean add(Object obj)
    {
        return addItem((ChatSession2)obj);
    }
}
