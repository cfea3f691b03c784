package unnamed;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.ImageIcon;

/**
 * Loads the program's icons by name from the class path (or a path or URL). An icon
 * that cannot be found or read is a plain empty 16x16 image, so callers always get one.
 */
public class IconLoader {
    private static final Map icons = new HashMap();
    private static final Pattern SOURCE = Pattern.compile("(src\\s*=\\s*)([\"'])([^\"':]+)\\2", Pattern.CASE_INSENSITIVE);

    /** An icon that knows the location it was loaded from. */
    public static class Located extends ImageIcon {
        private final String location;

        Located(TrackedImage image, String location) {
            super(image);
            this.location = location;
        }

        public String getLocation() {
            return location;
        }
    }

    public static synchronized Located getIcon(String name) {
        Located icon = (Located) icons.get(name);
        if (icon == null) {
            TrackedImage image = read(name);
            icon = image != null ? new Located(image, getIconPath(name)) : new Located(empty(), name);
            icons.put(name, icon);
        }
        return icon;
    }

    public static Located load(String name) {
        return getIcon(name);
    }

    public static Located loadIcon(String name) {
        return getIcon(name);
    }

    public static Located findResource(String name) {
        return getIcon(name);
    }

    /** The icon's image, a copy the caller may change; empty when the icon is missing. */
    public static TrackedImage loadImage(String name) {
        TrackedImage image = read(name);
        return image != null ? image : empty();
    }

    /** The URL text of the icon, or the name when there is no such resource. */
    public static String getIconPath(String name) {
        URL url = locate(name);
        return url != null ? url.toExternalForm() : name;
    }

    /** Replaces the icon names that image tags of the label refer to by the icons' locations. */
    public static String expandIcons(String label) {
        Matcher m = SOURCE.matcher(label);
        StringBuffer result = new StringBuffer();
        while (m.find()) {
            String path = FileUrlUtils.normalizePath(getIconPath(m.group(3)));
            m.appendReplacement(result, Matcher.quoteReplacement(m.group(1) + m.group(2) + path + m.group(2)));
        }
        m.appendTail(result);
        return result.toString();
    }

    private static URL locate(String name) {
        if (name == null || name.trim().length() == 0) {
            return null;
        }
        try {
            return ResourceUtils.getResource(name);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static TrackedImage read(String name) {
        URL url = locate(name);
        if (url == null) {
            return null;
        }
        try {
            return TrackedImage.fromUrl(url);
        } catch (Exception e) {
            return null;
        }
    }

    private static TrackedImage empty() {
        return new TrackedImage(16, 16, TrackedImage.TYPE_INT_ARGB);
    }
}
