// Stand-in for the Mac OS host's Cocoa notification center: no Mac host (and no
// listening application) here, so posted notifications go nowhere.
package com.apple.cocoa.foundation;

public class NSDistributedNotificationCenter {
    public static NSDistributedNotificationCenter notificationCenterForType(String type) {
        return new NSDistributedNotificationCenter();
    }

    public void postNotification(String name, String object, NSDictionary userInfo, boolean deliverImmediately) {
    }
}
