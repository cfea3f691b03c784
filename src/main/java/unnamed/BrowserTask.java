package unnamed;

import java.io.IOException;
import java.net.URL;

/** Runs a browser command in the background; a command that cannot start is reported. */
class BrowserTask extends Thread {
    private final String command;
    private final URL url;

    BrowserTask(String command, URL url) {
        this.command = command;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            ProcessRunner.startAsync(command);
        } catch (IOException e) {
            ErrorReporter2.report(url.toString(), e);
        }
    }
}
