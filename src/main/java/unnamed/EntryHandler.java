package unnamed;

import java.util.List;

public interface EntryHandler
{
    public abstract void addEntry(ConfigStore2 entry);

    public abstract void addRoot(Dispatcher root);

    public abstract void addEntries(ConfigStore2 entry, List list);

    public abstract boolean canEdit(ConfigStore2 entry);

    public abstract void dispose();
}
