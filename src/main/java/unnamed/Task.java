/*
 * Runnable unit of work that can describe its summary, description and state.
 */
package unnamed;

import java.io.IOException;

public interface Task {
    void run() throws IOException, SoapFaultException, LocatedException;

    String getSummary();

    String getDescription();

    String getState();
}
