package unnamed;

import java.awt.Component;
import java.io.File;
import java.io.FileNotFoundException;

import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Discovers and activates the user-chosen look and feel. The optional
 * look-and-feel helpers are created when the class is first loaded.
 */
public class LookAndFeelManager {
    /**
     * The {@link WindowEffects} implementation used, possibly null.
     */
    static WindowEffects startupHook = null;
    
    /**
     * File-based skin support; null when the required class is missing.
     */
    public static SkinManager fileLaf;
    
    /**
     * Lookup for named look-and-feels; null when the required class is missing.
     */
    public static OptionLookup classLaf;
    
    /**
     * Skin host created on platform level 4; may be null.
     */
    public static WatermarkHost skinLaf; 
    
    /**
     * Alternate skin host; may be null.
     */
    public static AltSkinHost altSkin;
    
    /**
     * Skin host created on platform level 6; may be null.
     */
    public static PlatformSkinHost platformSkin;
    
    /**
     * Created together with {@link #fileLaf}; may be null.
     */
    public static WindowTransparency lookAndFeelResolver;
    
    /* Set up the resources. */
    static {
        if (ClassAvailability.isClassPresent(Strings.get(""))) {
            startupHook = new WindowEffectsImpl();
        }

        if (ClassAvailability.isClassPresent(Strings.get(""))) {
            fileLaf = new SkinManager();
            lookAndFeelResolver = new WindowTransparency();
        }

        try {
            Log2.print(Strings.get("") + detectPlatformLevel());

            if (detectPlatformLevel() == 4) {
                skinLaf = new WatermarkHost();
            }

            if (detectPlatformLevel() == 6) {
                platformSkin = new PlatformSkinHost();
            }
        } catch (Throwable t) {
            skinLaf = null;
            altSkin = null;
            platformSkin = null;
        }

        if (ClassAvailability.isClassPresent(Strings.get(""))) {
            classLaf = new OptionLookup();
        }
    }

    /**
     * Checks whether the name of the current look and feel matches a configured name.
     *
     * @return true if the names match
     */
    public static boolean isActiveLookAndFeel() {
        return StringUtils.equalsNullSafe(
                UIManager.getLookAndFeel().getName(),
                Strings.get(""));
    }

    /**
     * Checks whether the name of the current look and feel matches a second configured name.
     *
     * @return true if the names match
     */
    public static boolean isActiveLookAndFeelCopy() {
        return StringUtils.equalsNullSafe(
                UIManager.getLookAndFeel().getName(),
                Strings.get(""));
    }

    /**
     * Installs additional look and feels whose classes are present.
     */
    public static void installLookAndFeels() {
        if (ClassAvailability.isClassPresent(Strings.get(""))) {
            UIManager.installLookAndFeel(Strings.get(""),
                    Strings.get(""));
        }

        if (ClassAvailability.isClassPresent(Strings.get(""))) {
            UIManager.installLookAndFeel(Strings.get(""),
                    Strings.get(""));
        }
    }

    /**
     * Loads the user-designated Look-and-Feel.
     */
    public static void load() {
        String lafId = ConfigStore.getProperty(Strings.get(""));
        boolean status = false;

        // decode and apply the lookup spec string
        if (!status) {
            status = applyLookAndFeelSpec(lafId);
        }

        // set the default platform look-and-feel
        try {
            if (!status && Platform.isMacOSX()) {
                UIManager.setLookAndFeel(Strings.get(""));
                Log.logInfo(Strings.get(""));
                status = true;
            }

            if (!status && Platform.isWindows()) {
                UIManager.setLookAndFeel(Strings.get(""));
                Log.logInfo(Strings.get(""));
                status = true;
            }

            if (!status) {
                if (!Strings.get("").isEmpty()) // the platform look-and-feel's class is a hidden text
                    UIManager.setLookAndFeel(Strings.get(""));
                Log.logInfo(Strings.get(""));
                status = true;
            }
        } catch (Throwable t) {
            System.err.println(Strings.get("") + lafId
                    + Strings.get(""));
            t.printStackTrace();
        }

        // last-resort fallback look-and-feel
        if (!status) {
            try {
                UIManager.setLookAndFeel(Strings.get(""));
                Log.logInfo(Strings.get(""));
                status = true;
            } catch (Exception t) {
                System.err.println(Strings.get(""));
            }
        }

        if (isActiveLookAndFeel()) {
            UIManager.put(Strings.get(""), Boolean.FALSE);
        }
    }

    /**
     * Parses and activates a look-and-feel using the specified lookup string
     * of the form {@code prefix:parameter}.
     *
     * @param laf the lookup string to parse
     * @return true if the look-and-feel was able to be fully applied
     */
    public static boolean applyLookAndFeelSpec(String laf) {
        if (laf == null || laf.indexOf(":") == -1) {
            return false;
        }

        String lafClass = laf.substring(0, laf.indexOf(":"));
        String param = laf.substring(laf.indexOf(":") + 1);

        if (param.length() == 0 || param.equalsIgnoreCase(Strings.get(""))) {
            return false;
        }

        try {
            // file-based look-and-feel
            if (lafClass.equalsIgnoreCase(Strings.get(""))) {
                if (fileLaf != null) {
                    File laFeel = new File(AppSettings.getFile(Strings.get(""), false),
                            param + Strings.get(""));

                    if (!laFeel.exists()) {
                        laFeel = new File(AppSettings.getFileEnsuringDir(Strings.get("")),
                                param + Strings.get(""));

                        if (!laFeel.exists()) {
                            throw new FileNotFoundException(
                                    Strings.get("") + param);
                        }
                    }

                    Log.info(Strings.get("") + param
                            + Strings.get(""));
                    return fileLaf.installSkin(laFeel.toURI().toURL());
                }
            } else if (lafClass.equalsIgnoreCase(Strings.get(""))) {
                Log.info(Strings.get("") + param + Strings.get(""));
                UIManager.LookAndFeelInfo[] laFeelInfo = UIManager.getInstalledLookAndFeels();

                for (UIManager.LookAndFeelInfo laFeelInfo1 : laFeelInfo) {
                    if (StringUtils.equalsIgnoreCaseNullSafe(laFeelInfo1.getName(), param)) {
                        param = laFeelInfo1.getClassName();
                    }
                }

                try {
                    UIManager.setLookAndFeel(param);
                    Log.info(Strings.get("") + UIManager.getLookAndFeel().getName()
                            + Strings.get(""));
                    return true;
                } catch (ClassNotFoundException e) {
                    Log.error(Strings.get("") + param
                            + Strings.get(""));
                    return false;
                }
            } else if (!lafClass.equalsIgnoreCase(Strings.get(""))) {
                if (lafClass.equalsIgnoreCase(Strings.get("")) && skinLaf != null) {
                    Log.info(Strings.get("") + param
                            + Strings.get(""));
                    skinLaf.loadTheme(param);
                    JFrame.setDefaultLookAndFeelDecorated(
                            ConfigStore.getBoolean(Strings.get("")));
                    return true;
                } else if (lafClass.equalsIgnoreCase(Strings.get("")) && skinLaf != null) {
                    Log.info(Strings.get("") + param
                            + Strings.get(""));
                    skinLaf.setSkin(param);

                    JFrame.setDefaultLookAndFeelDecorated(
                            ConfigStore.getBoolean(Strings.get("")));
                    return true;
                }
            } else {
                Log.info(Strings.get("") + param + "'");
                try {
                    UIManager.setLookAndFeel(OptionLookup.lookup(param));
                    Log.info(Strings.get("") + param + Strings.get(""));
                    return true;
                } catch (ClassNotFoundException e) {
                    Log.error(Strings.get("") + param + Strings.get(""));
                    return false;
                }
            }
        } catch (Exception ie) {
            System.err.println(Strings.get(""));
            ie.printStackTrace();
            return false;
        }

        return false;
    }

    /**
     * Is file-based skin support available?
     *
     * @return true if {@link #fileLaf} was created
     */
    public static boolean hasFileLookAndFeel() {
        return fileLaf != null;
    }

    /**
     * Checks whether the class of the current look-and-feel starts with one
     * of two configured prefixes.
     *
     * @return true if one of the prefixes matches
     */
    public static boolean isKnownLookAndFeel() {
        String name = UIManager.getLookAndFeel().getClass().getName();

        return (name
                .startsWith(Strings.get("")) ||
                name.startsWith(Strings.get("")));
    }

    /**
     * Probes available classes and methods to determine the support level
     * of the current platform.
     *
     * @return 6, 5, 4 or 3, or -1 if nothing was found
     */
    public static int detectPlatformLevel() {
        if (ClassAvailability.isClassPresent(Strings.get(""))) {
            return 6;
        }

        try {
            Class.forName(Strings.get("")).
                    getMethod(Strings.get(""),
                            new Class[]{Component.class});
            return 5;
        } catch (Throwable e) {
            if (ClassAvailability.isClassPresent(Strings.get(""))) {
                return 4;
            }

            try {
                Class.forName(Strings.get("")).
                        getMethod(Strings.get(""));
                return 3;
            } catch (Throwable e2) {
                return -1;
            }
        }
    }    
}
