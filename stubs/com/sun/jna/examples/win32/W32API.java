// Stand-in for the old JNA examples' W32API: hands on to jna-platform's WinDef
// (HWND and the other Windows handle types are inherited).
package com.sun.jna.examples.win32;

import com.sun.jna.platform.win32.WinDef;

public interface W32API extends WinDef {
}
