package unnamed;

/** Host names as the service table compares them. */
public class Hosts {
	/** The URL's host in lower case: without scheme, user, port, path or query. */
	public static String normalize(String url) {
		String host = url.trim().toLowerCase();
		int scheme = host.indexOf("://");
		if (scheme != -1)
			host = host.substring(scheme + 3);
		int end = host.length();
		for (char stop : new char[] { '/', '?', '#' })
			if (host.indexOf(stop) != -1)
				end = Math.min(end, host.indexOf(stop));
		host = host.substring(0, end);
		host = host.substring(host.lastIndexOf('@') + 1);
		return host.indexOf(':') != -1 ? host.substring(0, host.indexOf(':')) : host;
	}
}
