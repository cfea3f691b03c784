// Stand-in for the Mac OS host: called by the application menu's Quit item.
package com.apple.mrj;

public interface MRJQuitHandler {
    void handleQuit();
}
