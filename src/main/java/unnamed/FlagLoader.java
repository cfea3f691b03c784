package unnamed;

import java.util.Locale;

/** Loads the flag image of a locale's country, named by its code (de.png, say). */
public class FlagLoader {

    /** The flag, or null when there is none. */
    public static TrackedImage loadFlag(Locale locale) {
        String code = locale.getCountry().length() > 0 ? locale.getCountry() : locale.getLanguage();
        String path = IconLoader.getIconPath(code.toLowerCase(Locale.ENGLISH) + ".png");
        try {
            return TrackedImage.fromUrl(FileUrlUtils.toUrl(path));
        } catch (Exception e) {
            return null;
        }
    }
}
