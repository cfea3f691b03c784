// Stand-in for the Mac OS host's Cocoa byte buffer (left empty here).
package com.apple.cocoa.foundation;

public class NSData {
}
