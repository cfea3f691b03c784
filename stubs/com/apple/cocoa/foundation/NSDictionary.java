// Stand-in for the Mac OS host's Cocoa dictionary: a map of keys to objects.
package com.apple.cocoa.foundation;

import java.util.LinkedHashMap;
import java.util.Map;

public class NSDictionary {
    final Map<Object, Object> map = new LinkedHashMap<Object, Object>();

    public NSDictionary() {
    }

    public NSDictionary(Object[] objects, Object[] keys) {
        for (int i = 0; i < keys.length; i++) {
            map.put(keys[i], objects[i]);
        }
    }
}
