package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends the program's SOAP requests over HTTP to the server's endpoint and hands back its
 * answers; a fault answer (HTTP 500) is raised as a SoapFaultException.
 */
public class SessionFactory {
	private final URL endpoint;

	public SessionFactory(URL endpoint) {
		this.endpoint = endpoint;
	}

	/** A request carrying the signature of what the caller holds, and a body if any. */
	public Request request(String signature, String body) {
		return new Request(body != null ? body : signature);
	}

	/** The plain request, without signature, that the caller falls back to. */
	public Request getFallback() {
		return request(null, null);
	}

	public class Request {
		private final String body;

		Request(String body) {
			this.body = body != null ? body : "";
		}

		public ServiceResponse send(Logger logger) throws IOException, SoapFaultException {
			HttpURLConnection connection = (HttpURLConnection) endpoint.openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			logger.logRequest(body);
			OutputStream out = connection.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			int status = connection.getResponseCode();
			InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			if (in != null) {
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) > 0;)
					answer.write(buffer, 0, n);
				in.close();
			}
			String text = answer.toString("UTF-8");
			logger.logResponse(text);
			if (status == HttpURLConnection.HTTP_INTERNAL_ERROR)
				throw new SoapFaultException(String.valueOf(status), text);
			if (status >= 400)
				throw new IOException(connection.getResponseMessage());
			return new ServiceResponse(text);
		}

		/** Sends the request for its effect on the server, dropping the answer. */
		public void apply(Logger logger) throws IOException, SoapFaultException {
			send(logger);
		}
	}
}
