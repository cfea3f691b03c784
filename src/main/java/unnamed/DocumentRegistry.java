/*
 * Holds items in insertion order alongside a hash index keyed by the lowercased id plus the
 * category id, so find and containsKey ignore the case of the id. Every read copies the list into
 * a fresh array. Sorting reorders the backing list itself, so subRange and later reads see the
 * last sort order. clear disposes each item before emptying both structures.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class DocumentRegistry {

  public static final Comparator nameComparator = new NameComparator();
  public static final Comparator sortComparator = new DisplayNameComparator();

  private List list = new ArrayList();
  private Map indexByKey = new HashMap();

  public void add(Item2 locator) {
    list.add(locator);
    // A second item with the same key stays in the list, but the index then points only at the
    // newer one.
    indexByKey.put(keyOf(locator), locator);
  }
  
  private String keyOf(Item2 s) {
    return makeKey(s.getId(), s.getCategory());
  }
  
  private String makeKey(String id, Category cat) {
    // For id "Doc" the key is "doc|" followed by the category's id, so "DOC" and "doc" give the
    // same key.
    return id.toLowerCase() + "|" + cat.getId();
  }
  
  public Item2 find(String id, Category cat) {
    String key = makeKey(id, cat);
    if (indexByKey.containsKey(key)) {
      return (Item2) indexByKey.get(key);
    } else {
      return null;
    }
  }
  
  public List getItems() {
    // The returned list wraps a new array: it is fixed-size, and editing it does not change the
    // registry.
    return java.util.Arrays.asList(toArray2());
  }

  public Item2[] toArray2() {
    return (Item2[]) list.toArray(new Item2[0]);
  }
  
  public Item2[] subRange(int startIndex, int endIndex) {
    // Only the end is clamped; a negative start, or a start past the clamped end, still makes
    // subList throw.
    if (endIndex > list.size())
      endIndex = list.size();
    return (Item2[]) list.subList(startIndex, endIndex).toArray(new Item2[0]);
  }
  
  public Item2[] sortedDefault() {
    return sorted(sortComparator);
  }

  public Item2[] sorted(Comparator c) {
    sortList(c);
    return toArray2();
  }
  
  public int size() {
    return list.size();
  }
  
  public int countMatching(Attribute f) {
    int size = 0;
    Item2[] records = toArray2();
    for (int i = 0; i < records.length; i++) {
      // Hidden items are never counted, even when they have the attribute.
      if (!records[i].isHidden() && records[i].has(f))
        size++;
    }
    return size;
  }
  
  public boolean containsKey(String id, Category cat) {
    String key = makeKey(id, cat);
    return indexByKey.containsKey(key);
  }
  
  private void sortList(Comparator c) {
    // A null comparator keeps the current order and sorts nothing.
    if (c != null) {
      try {
        Collections.sort(list, c);
      } catch (NoSuchElementException e) {
        // the list is left unsorted
      }
    }
  }
  
  public int countUnlisted() {
    int size = 0;
    Item2[] records = toArray2();
    for (int i = 0; i < records.length; i++) {
      // Counts items that are neither hidden nor complete.
      if (!(records[i].isHidden() || records[i].isComplete()))
        size++;
    }
    return size;
  }  
  
  public void applyToAll() {
    Item2[] records = toArray2();
    for (int i = 0; i < records.length; i++) {
      // Only incomplete items get the time mark.
      if (!records[i].isComplete()) {
        TimeProperties.markTime(records[i], Strings.get(""));
      }
    }
  }
  
  public void clear() {
    Item2[] records = toArray2();
    for (int i = 0; i < records.length; i++) {
      records[i].dispose();
    }
    list.clear();
    indexByKey.clear();
  }
}
