// Stand-in for the Mac OS host's Cocoa image: no Cocoa here, so its TIFF form is empty.
package com.apple.cocoa.application;

import com.apple.cocoa.foundation.NSData;

public class NSImage {
    public NSImage(String name, boolean byReference) {
    }

    public NSData TIFFRepresentation() {
        return new NSData();
    }
}
