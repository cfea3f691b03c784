package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyedListStore
{
    private Map byBranch = new HashMap();

    public KeyedListStore()
    {
    }


    public void clearFor(Item2 branch) {
        if (byBranch.containsKey(branch.getId()))
           get(branch).clear();
    }

    public void add(CachedResource res) 
    {
        List list = get(res.getItem());
        if (list == null) {
            list = new ArrayList();
        }
        list.add(res);
        byBranch.put(res.getItem().getId(), list);
    }

    public List get(Item2 branch) {
        return (List) byBranch.get(branch.getId());
    }

}
