package unnamed;

import com.apple.mrj.MRJPrefsHandler;

/** The Mac application menu's Preferences item: opens the settings as the settings action does. */
final class PrefsHandlerImpl implements MRJPrefsHandler {

    public void handlePrefs() {
        new OpenSettingsAction2(null).run();
    }
}
