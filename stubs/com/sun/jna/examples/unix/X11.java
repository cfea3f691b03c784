// Stand-in for the old JNA examples' X11 binding: hands on to jna-platform's
// com.sun.jna.platform.unix.X11 (its nested types and constants are inherited).
package com.sun.jna.examples.unix;

import com.sun.jna.Native;

public interface X11 extends com.sun.jna.platform.unix.X11 {
    X11 INSTANCE = Native.load("X11", X11.class);
}
