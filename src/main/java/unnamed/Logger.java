package unnamed;

/**
 * A session's log of the requests it sends and the responses it gets.
 */
public interface Logger {
    void logRequest(String request);

    void logResponse(String response);
}
