package unnamed;

/** A cookie of a host, which its subdomains share. */
public class Cookie {
	private final String host;
	private final String value;
	private long maxAge;

	public Cookie(String host, String value) {
		this.host = host;
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setMaxAge(long maxAge) {
		this.maxAge = maxAge;
	}

	public boolean matchesHost(String other) {
		return other.equals(host) || other.endsWith("." + host);
	}
}
