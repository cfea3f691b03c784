// Stand-in for the Mac OS host's Cocoa array: a fixed list of objects.
package com.apple.cocoa.foundation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NSArray {
    private final List<Object> list;

    public NSArray() {
        list = Collections.emptyList();
    }

    public NSArray(Object[] objects) {
        list = Arrays.asList(objects.clone());
    }

    public boolean containsObject(Object object) {
        return list.contains(object);
    }
}
