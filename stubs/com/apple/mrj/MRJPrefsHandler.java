// Stand-in for the Mac OS host: called by the application menu's Preferences item.
package com.apple.mrj;

public interface MRJPrefsHandler {
    void handlePrefs();
}
