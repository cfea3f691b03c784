// Stand-in for the Mac OS host's Cocoa dictionary that can be changed.
package com.apple.cocoa.foundation;

public class NSMutableDictionary extends NSDictionary {
    public void setObjectForKey(Object object, Object key) {
        map.put(key, object);
    }

    public void addEntriesFromDictionary(NSDictionary other) {
        map.putAll(other.map);
    }
}
