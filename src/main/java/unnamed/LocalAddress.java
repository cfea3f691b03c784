/*
 * Chooses one local IPv4 address when the class loads and serves it to callers. A configured
 * address is used if an interface carries it; otherwise candidates are accepted by prefix tests.
 * Any exception during the scan leaves no address chosen, and getAddressString then returns a
 * decoded fallback.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class LocalAddress {
	
	private static InetAddress address;
	
	/**
	 * Returns true only when remote and actual equal each other but not this machine's address
	 * string. For example, remote and actual both A with local B gives true, while local A gives
	 * false.
	 */
	public static boolean isRemoteHost(String remote, String actual) {
		if (StringUtils.equalsNullSafe(remote, actual)) {
			return !StringUtils.equalsNullSafe(getAddressString(), actual);
		}
		return false;
	}
	
	/**
	 * s must be non-null, because startsWith is called on it directly.
	 */
	public static boolean isLoopbackName(String s) {
		return s.startsWith(Strings.decode("")) ||
			s.equalsIgnoreCase(Strings.decode(""));
	}
	
	public static String getAddressString() {
		return address == null ? Strings.decode("") : address.getHostAddress();
	}
	
	public static InetAddress getAddress() {
		return address;
	}
	
	/**
	 * Includes every address of every interface, IPv6 too, so callers keep only the Inet4Address
	 * entries.
	 */
	private static InetAddress[] listAllAddresses() throws SocketException {
		List allAddresses = new ArrayList();
		Enumeration ne = NetworkInterface.getNetworkInterfaces();
		while (ne.hasMoreElements()) {
			Enumeration ae = ((NetworkInterface) ne.nextElement()).getInetAddresses();
			while (ae.hasMoreElements()) {
				allAddresses.add(ae.nextElement());
			}
		}
		return (InetAddress[]) allAddresses.toArray(new InetAddress[0]);
	}
	
	static {
		try {
			// keeps the UnknownHostException handler below valid for the compiler
			if (false) {
				throw (UnknownHostException) null;
			}
			address = null;
			if (ConfigStore.containsProperty(Strings.decode(""))) {
				InetAddress[] ia = listAllAddresses();
				// The loop does not stop at a match, so the last matching address is the one kept.
				for (InetAddress addr : ia) {
					if (addr instanceof Inet4Address) {
						String addrStr = addr.getHostAddress();
						if (ConfigStore.propertyEquals(Strings.decode(""), addrStr)) {
							Log.logInfo(Strings.decode("") + addrStr);
							address = addr;
						}
					}
				}
			}
			if (address == null) {
				InetAddress[] ia = listAllAddresses();
				for (InetAddress addr : ia) {
					if (addr instanceof Inet4Address) {
						String addrStr = addr.getHostAddress();
						// This is re-read on each pass: once an address is chosen, local holds it,
						// so its prefix also decides later candidates, and the last one accepted
						// stays.
						String local = getAddressString();
						Log.logInfo(Strings.decode("") + addrStr);
						if (local.startsWith(Strings.decode("")) ||
							local.startsWith(Strings.decode("")) ||
							addrStr.startsWith(Strings.decode("")) ||
							addrStr.startsWith(Strings.decode(""))) {
							address = addr;
						}
					}
				}
			}
		} catch (UnknownHostException e) {
			Log.error(Strings.decode("") + e.getMessage());
			address = null;
		} catch (Exception e) {
			Log.error(Strings.decode(""));
			try {
				Log.error(Strings.decode("") + InetAddress.getLocalHost());
			} catch (Exception e1) {
			}
			e.printStackTrace();
			address = null;
		}
		Log.logInfo(Strings.decode("") + getAddressString());
	}
}
