// Stand-in for the Mac OS host: called by the application menu's About item.
package com.apple.mrj;

public interface MRJAboutHandler {
    void handleAbout();
}
