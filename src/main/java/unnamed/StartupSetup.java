/*
 * Runs the application's startup steps: command-line arguments, settings and locale loading, Swing
 * font and tooltip defaults, look-and-feel loading, and a diagnostic report written to the log.
 * All methods are static. The only state the class holds itself is the nameAliases table, which
 * describeFile reads. Everything else goes through the global stores ConfigStore and AppSettings
 * and through Swing's UIManager and ToolTipManager singletons. initLocale is the method that loads
 * ConfigStore, so configureFonts, configureTooltipDelays and mirrorSystemProperties see only the
 * values loaded into it before they run.
 */
package unnamed;

import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.JOptionPane;
import javax.swing.ToolTipManager;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

public class StartupSetup {
    /**
     * The current directory is recorded as a setting before the settings file at a fixed path is
     * loaded.
     */
    public static void logStartupInfo() {
        Log.info(StringDecoder.decode(""));
        AppSettings.setProperty(StringDecoder.decode(""), AppSettings.getCurrentDirectory());

        AppSettings.load(new File(StringDecoder.decode("")));
    }

    /**
     * Builds the legacy path from a directory given by a system property and asks the user whether
     * to move that file to the new configuration location.
     */
    public static void migrateLegacyFile() {
        File legacyFile = new File(System.getProperty(StringDecoder.decode("")), StringDecoder.decode(""));
        File newConfig = AppSettings.getFileEnsuringDir(StringDecoder.decode(""));
        // The move happens only when the legacy path is a regular file and nothing exists at the
        // new path, so an existing configuration is never replaced.
        if (legacyFile.isFile() && !new File(newConfig, StringDecoder.decode("")).isFile() && !newConfig.exists()) {
            // Option type 0 is YES_NO_OPTION and message type 3 is QUESTION_MESSAGE. A response of
            // 0 is YES_OPTION, so choosing No or closing the dialog leaves the legacy file where
            // it is.
            int response = JOptionPane.showConfirmDialog(null, Messages2.getText(StringDecoder.decode("")),
                    StringDecoder.decode(""), 0, 3);
            if (response == 0) {
                legacyFile.renameTo(newConfig);
            }
        }
    }

    /**
     * Returns true when the argument was consumed: the exit keyword, or a name ending in one of
     * two suffixes. Suffixes are compared after toLowerCase, so the match ignores case. When
     * another instance is already running, the raw argument is forwarded to it instead of being
     * handled here.
     */
    public static boolean handleFileArg(String arg, boolean appAlreadyRunning) {
        int response;
        AppLog.logger.debug(StringDecoder.decode(""));
        // An exact, case-insensitive match asks the application to exit and reports the argument
        // as handled.
        if (arg.equalsIgnoreCase(StringDecoder.decode(""))) {
            App.requestExit(false);
            return true;
        }
        if (arg.toLowerCase().endsWith(StringDecoder.decode(""))) {
            AppLog.logger.debug(StringDecoder.decode(""));
            File file = new File(arg);
            if (file.isFile()) {
                AppLog.logger.debug(StringDecoder.decode(""));
                if (appAlreadyRunning) {
                    InstanceChannel.forward(arg);
                } else {
                    AppLog.logger.debug(StringDecoder.decode(""));
                    // Because of the short-circuit ||, the confirmation dialog appears only when
                    // the ConfigStore flag is false. A result of 0 means Yes in a YES_NO dialog.
                    if (ConfigStore.getBoolean(StringDecoder.decode("")) || JOptionPane.showConfirmDialog(null, StringDecoder.decode("") + arg + " ?", StringDecoder.decode(""), 0) == 0) {
                        AppLog.logger.debug(StringDecoder.decode(""));
                        FileOpener2.createView(file, true, false);
                    }
                }

            } else {
                // A path that is not an existing file is logged and printed to stderr, yet the
                // method still returns true, so processArgs stops there.
                AppLog.logger.debug(StringDecoder.decode(""));
                System.err.println(StringDecoder.decode("") + file);
            }
            return true;
        }
        // This suffix gets no file-existence check, and the user is always asked before the script
        // runs; no setting skips this dialog.
        if (arg.toLowerCase().endsWith(StringDecoder.decode(""))) {
            if (appAlreadyRunning) {
                InstanceChannel.forward(arg);
            } else {
                response = JOptionPane.showConfirmDialog(null, StringDecoder.decode("") + arg + " ?", StringDecoder.decode(""), 0);
                if (response == 0) {
                    ScriptInstaller.runScript(arg);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true when startup should not go on normally, either because the first argument
     * starts a copy task or because handleFileArg consumed an argument. Otherwise it applies
     * property-style arguments and returns false. Any exception is reported together with the
     * first argument and also yields false.
     */
    public static boolean processArgs(String[] rawArgs) {
        try {
            if (rawArgs.length >= 1 && rawArgs[0].equalsIgnoreCase(StringDecoder.decode(""))) {
                FileCopyTask.startFromArgs(rawArgs);
                return true;
            }

            // First pass: the first argument that handleFileArg consumes ends processing, so
            // property arguments anywhere in the array are then never applied.
            // InstanceChannel.isRunning is queried again for each argument.
            for (String rawArg : rawArgs) {
                if (handleFileArg(rawArg, InstanceChannel.isRunning())) {
                    return true;
                }
            }

            for (String rawArg : rawArgs) {
                String argname;
                System.out.println(StringDecoder.decode("") + rawArg);
                // The name is the text between the first colon and the next '=', and the value is
                // everything after that '='. For example, when the text after the first colon is
                // a.b=x=1, name is a.b and value is x=1. With no '=', substring(0, -1) throws; the
                // catch below handles it, and the remaining arguments are skipped.
                if (rawArg.startsWith(StringDecoder.decode("")) || rawArg.startsWith(StringDecoder.decode(""))) {
                    argname = rawArg.substring(rawArg.indexOf(":") + 1);
                    String name = argname.substring(0, argname.indexOf("="));
                    String value = argname.substring(argname.indexOf("=") + 1);
                    System.out.println(StringDecoder.decode("") + name + StringDecoder.decode("") + value);
                    ConfigStore.setProperty(name, value);
                }
                // This flag only switches ChatBridge off; it does not stop the loop.
                if (rawArg.equalsIgnoreCase(StringDecoder.decode(""))) {
                    System.out.println(StringDecoder.decode(""));
                    ChatBridge.enabled = false;
                }
                // Same parsing as above, but the prefix is matched without regard to case and the
                // pair goes to AppSettings. One argument can match both blocks and be stored
                // twice.
                if (rawArg.toLowerCase().startsWith(StringDecoder.decode("")) || rawArg.toLowerCase().startsWith(StringDecoder.decode(""))) {
                    argname = rawArg.substring(rawArg.indexOf(":") + 1);
                    String name = argname.substring(0, argname.indexOf("="));
                    String value = argname.substring(argname.indexOf("=") + 1);
                    System.out.println(StringDecoder.decode("") + name + StringDecoder.decode("") + value);
                    AppSettings.setProperty(name, value);
                }
            }
            return false;
        } catch (Exception e) {
            ErrorReporter2.report(StringDecoder.decode("") + rawArgs[0], e);
        }
        return false;
    }

    /**
     * Sets the report fields, then loads ConfigStore through init, loadConfig and loadState in
     * that order. Only after that does it read the locale and tooltip settings, so an exception
     * during loading skips both and is reported instead.
     */
    public static void initLocale() {
        SystemReport.appVersion = StringDecoder.decode("");
        SystemReport.buildId = IdRegistry.joinIds();
        // This check runs before ConfigStore.init and the loads below, so it sees the store as it
        // was before this method loads it.
        if (ConfigStore.getBoolean(StringDecoder.decode("")) && LinuxInfo.getDistribution() != null) {
            SystemReport.debugInfo = LinuxInfo.getDistribution();
        }
        try {
            ConfigStore.init();
            ConfigStore.loadConfig();
            ConfigStore.loadState();

            if (ConfigStore.containsProperty(StringDecoder.decode(""))) {
                String localeSetting = ConfigStore.getProperty(StringDecoder.decode(""));
                Locale locale;
                // "language country" when a space is present, otherwise just the language
                if (localeSetting.indexOf(" ") != -1) {
                    // Only the first space splits the setting: "pt BR" gives language pt and
                    // country BR, and any further text stays in the country part.
                    locale = new Locale(localeSetting.substring(0, localeSetting.indexOf(" ")), localeSetting.substring(localeSetting.indexOf(" ") + 1));
                } else {
                    locale = new Locale(localeSetting);
                }
                LocaleManager.setLocale(locale);
            }

            // Switches all Swing tooltips on or off as a whole, according to a stored boolean.
            ToolTipManager.sharedInstance().setEnabled(ConfigStore.getBoolean(StringDecoder.decode("")));
        } catch (Exception e) {
            ErrorReporter2.reportError(StringDecoder.decode(""), e);
        }
    }

    /**
     * Does something only when a flag is set and a given property exists. It reads the Java home
     * (empty if missing) and a version with a default, then logs both joined by a colon.
     */
    public static void mirrorSystemProperties() {
        if (ConfigStore.getBoolean(StringDecoder.decode("")) && ConfigStore.containsProperty(StringDecoder.decode(""))) {
            Log2.print(StringDecoder.decode(""));
            String javaHome = ConfigStore.getProperty(StringDecoder.decode(""), "");
            String javaVer = ConfigStore.getProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            String fileEncoding = ConfigStore.getProperty(StringDecoder.decode(""));
            String sunjnusEncoding = ConfigStore.getProperty(StringDecoder.decode(""));
            Log2.print(StringDecoder.decode("") + javaHome + ":" + javaVer);
        }

    }

    /**
     * Pairs of key and label. describeFile appends the label in parentheses to any path equal,
     * ignoring case, to a fixed prefix plus the key. The table has 21 pairs.
     */
    private static final String[][] nameAliases = {
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")},
            {StringDecoder.decode(""), StringDecoder.decode("")}
    };

    /**
     * The toolkit patch is applied only when the platform reports Linux.
     */
    public static void initLinuxSupport() {
        if (Platform.isLinux()) ToolkitPatcher.init();
    }

    /**
     * Writes fonts into the Swing defaults table before components read it. All sizes come from
     * one configured integer: with 12, the 29 plain keys get 12, the bold entry 13, the five-key
     * family 12 and the four-key family 11. Family names come from ConfigStore, with decoded
     * defaults.
     */
    public static void configureFonts() {
        UIDefaults defs = UIManager.getDefaults();
        String[] plainFonts = new String[]{
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode("")
        };
        Font plainFont = new Font(
                ConfigStore.getProperty(StringDecoder.decode(""), StringDecoder.decode("")),
                Font.PLAIN, ConfigStore.getInt(StringDecoder.decode("")));
        // One Font instance is shared by every key in the list.
        for (String key : plainFonts) defs.put(key, plainFont);
        Font label = new Font(
                ConfigStore.getProperty(StringDecoder.decode(""), StringDecoder.decode("")),
                Font.BOLD, ConfigStore.getInt(StringDecoder.decode("")) + 1);
        defs.put(StringDecoder.decode(""), label);

        String[] labelFamily = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode("")};
        Font labelFam = new Font(
                ConfigStore.getProperty(StringDecoder.decode(""), StringDecoder.decode("")),
                Font.PLAIN, ConfigStore.getInt(StringDecoder.decode("")));
        // Each defaults key is built by appending a fixed suffix to the family name, so only that
        // property of each component type changes.
        for (String key : labelFamily) defs.put(key + StringDecoder.decode(""), labelFam);
        String[] tlabelFamily = new String[]{StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode("")};
        Font tlabelFam = new Font(
                ConfigStore.getProperty(StringDecoder.decode(""), StringDecoder.decode("")),
                Font.PLAIN, ConfigStore.getInt(StringDecoder.decode("")) - 1);
        for (String key : tlabelFamily) defs.put(key + StringDecoder.decode(""), tlabelFam);

        UIManager.put(StringDecoder.decode(""), Boolean.FALSE);
    }

    /**
     * Errors from installLookAndFeels propagate. Any Throwable from load is only printed, so
     * startup continues with whatever look and feel is active.
     */
    public static void loadResources() {
        LookAndFeelManager.installLookAndFeels();
        try {
            LookAndFeelManager.load();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * ToolTipManager delays are in milliseconds. A configured dismiss delay of 20 becomes 100 and
     * an initial delay of -5 becomes 0. The reshow delay reuses the clamped initial delay.
     */
    public static void configureTooltipDelays() {
        int showDuration = Math.max(ConfigStore.getInt(StringDecoder.decode("")), 100);
        int initDelay = Math.max(0, ConfigStore.getInt(StringDecoder.decode("")));
        ToolTipManager.sharedInstance().setDismissDelay(showDuration);
        ToolTipManager.sharedInstance().setInitialDelay(initDelay);
        ToolTipManager.sharedInstance().setReshowDelay(initDelay);
    }

    /**
     * Writes one block of diagnostic lines to the log and ends with an empty line. An IOException
     * while resolving the working directory just omits that line.
     */
    public static void logSystemReport() {
        String[] filesSorted;
        Log.logInfo(StringDecoder.decode(""));
        Log.logInfo(StringDecoder.decode("") + FeatureFlags.getVersion());
        Log.logInfo(StringDecoder.decode("") + System.getProperty(StringDecoder.decode("")));
        Log.logInfo(StringDecoder.decode("") + System.getProperty(StringDecoder.decode("")));
        try {
            Log.logInfo(StringDecoder.decode("") + new File(".").getCanonicalPath());
        } catch (IOException e) {
        }
        Log.logInfo(StringDecoder.decode("") + System.getProperty(StringDecoder.decode("")));
        // The flag gives only the first printed entry of each list its heading. Empty entries are
        // skipped before the flag is tested, so they never take the heading.
        boolean padded = true;
        // A system-property value is split on the separator held in another property and then
        // sorted, so entries appear in alphabetical rather than original order.
        filesSorted = StringUtils.split(System.getProperty(StringDecoder.decode("")), System.getProperty(StringDecoder.decode("")));
        Arrays.sort(filesSorted);
        for (String fileName : filesSorted)
            if (fileName.length() != 0) {
                if (padded) {
                    Log.logInfo(StringDecoder.decode("") + describeFile(fileName));
                    padded = false;
                } else {
                    Log.logInfo("" + describeFile(fileName));
                }
            }
        padded = true;
        filesSorted = StringUtils.split(System.getProperty(StringDecoder.decode("")), System.getProperty(StringDecoder.decode("")));
        Arrays.sort(filesSorted);
        // Unlike the first list, empty entries are kept here and names are logged as they are,
        // without describeFile.
        for (String fileName : filesSorted)
            if (padded) {
                Log.logInfo(StringDecoder.decode("") + fileName);
                padded = false;
            } else {
                Log.logInfo("" + fileName);
            }
        Log.logInfo(StringDecoder.decode("") + Platform.getName() + " " + Platform.getVersion() + " (" + System.getProperty(StringDecoder.decode("")) + ")");
        if (Platform.isLinux())
            Log.logInfo(StringDecoder.decode("") + LinuxInfo.getDistribution());
        Log.logInfo(StringDecoder.decode("") + System.getProperty(StringDecoder.decode("")) + StringDecoder.decode("") + System.getProperty(StringDecoder.decode("")));
        Log.logInfo(StringDecoder.decode("") + ByteSizeFormatter.format(Runtime.getRuntime().maxMemory()));
        Log.logInfo(StringDecoder.decode("") + Runtime.getRuntime().availableProcessors() + StringDecoder.decode(""));
        TimeZone tz = TimeZone.getDefault();
        Log.logInfo(StringDecoder.decode("") + tz.getDisplayName());
        Log.logInfo(StringDecoder.decode("") + tz.useDaylightTime());
        Log.logInfo(StringDecoder.decode("") + DurationFormatter.format(tz.getRawOffset()));
        Log.logInfo("");
    }

    /**
     * The File is built from the untouched name, so the existence check uses the real path even
     * after alias labels are appended. If more than one alias matches, all of their labels are
     * appended.
     */
    private static String describeFile(String name) {
        File file = new File(name);
        for (int i = 0; i < nameAliases.length; i++) {
            if (name.equalsIgnoreCase(StringDecoder.decode("") + nameAliases[i][0])) {
                name = name + " (" + nameAliases[i][1] + ")";
            }
        }

        // A marker is appended when the path is neither a file nor a directory.
        if (!file.isFile() && !file.isDirectory()) {
            name = name + StringDecoder.decode("");
        }
        // First the value of a system property, then the current directory, are replaced with
        // short placeholders. Because the replacements run in that order, the second acts on text
        // the first has already changed.
        return StringUtils.replace(StringUtils.replace(name, System.getProperty(StringDecoder.decode("")),
                StringDecoder.decode("")), AppSettings.getCurrentDirectory(), StringDecoder.decode(""));

    }
}
