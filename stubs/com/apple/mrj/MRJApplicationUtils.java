// Stand-in for the Mac OS host's application menu hooks: no Mac host (and so no
// application menu) here, so registering a handler does nothing.
package com.apple.mrj;

public class MRJApplicationUtils {
    public static void registerQuitHandler(MRJQuitHandler handler) {
    }

    public static void registerAboutHandler(MRJAboutHandler handler) {
    }

    public static void registerPrefsHandler(MRJPrefsHandler handler) {
    }
}
