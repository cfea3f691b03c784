/*
 * Forwards the platform quit request to App.requestExit with false.
 */
package unnamed;

import com.apple.mrj.MRJQuitHandler;

final class QuitHandler implements MRJQuitHandler {

    public void handleQuit() {
        App.requestExit(false);
    }
}
