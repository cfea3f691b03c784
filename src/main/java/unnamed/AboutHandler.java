/*
 * Opens a new AboutDialog owned by App.instance whenever an about request arrives.
 */
package unnamed;

import com.apple.mrj.MRJAboutHandler;

final class AboutHandler implements MRJAboutHandler {

    public void handleAbout() {
        new AboutDialog(App.instance).setVisible(true);
    }
}
