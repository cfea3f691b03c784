package unnamed;

/** The XML body of a server's answer to a SessionFactory request. */
public class ServiceResponse {
	private final String body;

	public ServiceResponse(String body) {
		this.body = body;
	}

	public XmlReader getReader() {
		return new XmlReader(body);
	}
}
