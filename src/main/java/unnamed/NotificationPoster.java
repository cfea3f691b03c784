/*
 * Posts notifications through a Cocoa distributed notification center. The constructor stores a
 * source name and two arrays and looks up the center. post sends one notification whose user info
 * holds those three values. postEvent sends a notification per event, built from a key, texts,
 * optional image data and extra entries; its key must be in allowedValues, which setAllowed
 * replaces.
 */
package unnamed;

import com.apple.cocoa.application.NSImage;
import com.apple.cocoa.foundation.NSArray;
import com.apple.cocoa.foundation.NSData;
import com.apple.cocoa.foundation.NSDictionary;
import com.apple.cocoa.foundation.NSDistributedNotificationCenter;
import com.apple.cocoa.foundation.NSMutableDictionary;

import lombok.SneakyThrows;

public class NotificationPoster {

	private boolean posted;

	private String sourceName;

	private NSDictionary userInfo;

	private NSArray allowedValues;

	private NSArray extraValues;

	private NSDistributedNotificationCenter notificationCenter;

	NotificationPoster(String source) {
		this(source, new NSData());
	}

	NotificationPoster(String source, NSData data) {
		this(source, data, new NSArray(), new NSArray(), false);
	}

	/**
	 * When autoPost is true, post runs before the constructor returns, using the center looked up
	 * just above.
	 */
	NotificationPoster(String name, NSData data, NSArray visible, NSArray additional, boolean autoPost) {
		sourceName = name;
		allowedValues = visible;
		extraValues = additional;
		NSDistributedNotificationCenter center = NSDistributedNotificationCenter
				.notificationCenterForType(Strings.text(""));
		try {
			notificationCenter = center;
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println(Strings.text("") + center
					+ Strings.text("") + NSDistributedNotificationCenter.class
					+ Strings.text("") + center.getClass());
		}
		if (autoPost) {
			post();
		}
	}

	/**
	 * Keys and values are paired by position in the two arrays, and the final true asks the center
	 * to deliver immediately. Returns true in every case.
	 */
	public boolean post() {
		if (!posted) {

			Object[] objs = new Object[] { sourceName, allowedValues, extraValues };
			String[] keys = new String[] {
					Strings.text(""),
					Strings.text(""),
					Strings.text("") };
			userInfo = new NSDictionary(objs, keys);
			notificationCenter.postNotification(
					Strings.text(""), (String) null,
					userInfo, true);
		}
		return true;
	}

	/**
	 * SneakyThrows lets the checked Exception for a key outside allowedValues escape without a
	 * throws clause. With the one- and two-argument constructors, allowedValues starts empty, so
	 * every call throws until setAllowed supplies keys.
	 */
	@SneakyThrows
	public void postEvent(String key, NSData data, String support, String comment, NSDictionary additional) {
		NSMutableDictionary info = new NSMutableDictionary();
		if (!allowedValues.containsObject(key)) {
			throw new Exception(Strings.text("") + key);
		}
		info.setObjectForKey(key, Strings.text(""));
		info.setObjectForKey(support, Strings.text(""));
		info.setObjectForKey(comment, Strings.text(""));
		info.setObjectForKey(sourceName, Strings.text(""));
		if (data != null) {
			info.setObjectForKey(data, Strings.text(""));
		}
		// Entries from additional are merged last, so they replace any fixed key they repeat.
		if (additional != null) {
			info.addEntriesFromDictionary(additional);
		}
		notificationCenter.postNotification(Strings.text(""), (String) null, info, true);
	}

	/**
	 * Converts the image to TIFF bytes and sends them as the event data.
	 */
	public void postEvent(String key, NSImage image, String support, String comment, NSDictionary additional) {
		NSData data = image.TIFFRepresentation();
		postEvent(key, data, support, comment, additional);
	}

	public void postImage(String extra, String name, String support, String comment) {
		NSImage image = new NSImage(name, false);
		postEvent(extra, image, support, comment, (NSDictionary) null);
	}

	public void setAllowed(String[] vals) {
		allowedValues = new NSArray(vals);
	}

}
