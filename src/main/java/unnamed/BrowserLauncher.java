package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class BrowserLauncher {

    // Default commands per platform; may be overridden by the configuration.
    public static String docCommand = "";
    public static String dirCommand = "";
    public static String mailCommand = "";
    public static String helpCommand = "";
    public static String terminalCommand = "";
    public static String appCommand = "";
    public static String editCommand = "";
    public static String viewCommand = "";

    static {
        initPlatformPaths();
    }

    /**
     * Initializes default executable paths for the current platform.
     */
    public static void initPlatformPaths() {

        if (Platform.isWindows()) {
            docCommand = Strings.decode("");
            dirCommand = Strings.decode("");
            mailCommand = Strings.decode("");
            helpCommand = Strings.decode("");
            appCommand = Strings.decode("");
            editCommand = Strings.decode("");
            terminalCommand = "";
            viewCommand = "";
        } else if (Platform.isMacOSX()) {
            docCommand = Strings.decode("");
            dirCommand = Strings.decode("");
            mailCommand = Strings.decode("");
            helpCommand = Strings.decode("");
            appCommand = Strings.decode("");
            terminalCommand = "";
            editCommand = Strings.decode("");
            viewCommand = "";
        } else if (Platform.isLinux()) {
            try {
                initLinuxPaths();
            } catch (Exception e) {
            }
            viewCommand = Strings.decode("");
        }
    }

    /**
     * Initializes default executable paths for Linux, based on the output of a probe command.
     *
     * @return <code>true</code> if a known environment was detected, or <code>false</code> otherwise.
     */
    private static boolean initLinuxPaths() {

        if (ProcessRunner.captureOutput(Strings.decode("")).contains(Strings.decode(""))) {
            docCommand = Strings.decode("");
            dirCommand = Strings.decode("");
            mailCommand = Strings.decode("");
            helpCommand = Strings.decode("");
            return true;
        }
        if (ProcessRunner.captureOutput(Strings.decode("")).contains(Strings.decode(""))) {
            docCommand = Strings.decode("");
            dirCommand = Strings.decode("");
            mailCommand = Strings.decode("");
            helpCommand = Strings.decode("");
            return true;
        }

        return false;
    }

    /**
     * Open a given URL in the default web browser for the current platform.
     *
     * @param url a string representing the URL to open.
     */
    public static void openURL(String url) {
        try {
            URL myURL = new URL(url);
            openUrlInBrowser(myURL);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Open the given file in the default web browser for the current platform.
     *
     * @param file the file to open.
     */
    public static void openFile(File file) {
        try {
            URL url = file.toURI().toURL();
            openUrlInBrowser(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Open the given URL
     *
     * @param url the URL to open.
     */
    public static void openUrlInBrowser(URL url) {
        // prefer the desktop API when it is enabled and supported
        boolean useDesktopBrowseApi = FeatureFlags.isModernJava()
                && ConfigStore.getBoolean(Strings.decode(""))
                && DesktopBrowser.isSupported();

        if (useDesktopBrowseApi) {
            try {
                if (DesktopBrowser.browse2(url)) {
                    return;
                }
            } catch (Throwable t) {
                ErrorReporter2.report(Strings.decode(""), t);
            }
        }

        String command = Strings.decode("") + url;

        // otherwise launch the browser in a background task
        BrowserTask task = new BrowserTask(command, url);
        task.start();
    }

    /**
     * Pass the given string to the desktop mail API if enabled, otherwise run
     * the configured command with it.
     *
     * @param url the string to pass on
     */
    public static void openWithDefault(String url) {
        boolean useDesktopMailApi = FeatureFlags.isModernJava()
                && ConfigStore.getBoolean(Strings.decode(""))
                && DesktopBrowser.isSupported();

        if (useDesktopMailApi) {
            try {
                if (DesktopBrowser.mail2(url)) {
                    return;
                }
            } catch (Throwable t) {
                ErrorReporter2.report(Strings.decode(""), t);
            }
        }

        String command = appCommand;
        runCommand(ConfigStore.getProperty(Strings.decode(""), command), url);
    }

    /**
     * Open the given folder in the default file manager.
     *
     * @param dir the File of the folder to open.
     */
    public static void openFolder(File dir) {
        String dirPath = String.valueOf(dir);
        openDirectory(dirPath);
    }

    /**
     * Open the given folder in the default file manager.
     *
     * @param dirPath a string representing the folder's absolute path.
     */
    public static void openDirectory(String dirPath) {
        String command = dirCommand;
        runCommand(ConfigStore.getProperty(Strings.decode(""), command), dirPath);
    }

    /**
     * Open the given document in the configured application.
     *
     * @param docPath a string representing the file's absolute path.
     */
    public static void openDocument(String docPath) {
        if (docPath.endsWith("/")) {
            docPath = docPath.substring(0, docPath.length() - 1);
        }
        String command = docCommand;
        runCommand(ConfigStore.getProperty(Strings.decode(""), command), docPath);

    }

    /**
     * Open the default email client on the system.
     *
     * @param docPath the argument to pass to the mail command.
     */
    public static void openMail(String docPath) {
        String command = mailCommand;
        runCommand(ConfigStore.getProperty(Strings.decode(""), command), docPath);

    }

    /**
     * Open the given file in the default editor for that platform.
     *
     * @param docPath a string representing the file's absolute path.
     */
    public static void openEditor(String docPath) {
        String command = editCommand;
        runCommand(ConfigStore.getProperty(Strings.decode(""), command), docPath);

    }

    /**
     * Open the given file in the default viewer for that platform.
     *
     * @param docPath a string representing the file's absolute path.
     */
    public static void openViewer(String docPath) {
        String command = viewCommand;
        runCommand(ConfigStore.getProperty(Strings.decode(""), command), docPath);
    }

    /**
     * Fill the placeholders of the command with the given argument and run it.
     *
     * @param command the command template
     * @param args    the argument to substitute into the command
     */
    public static void runCommand(String command, String args) {
        try {
            // Replaces specified string in the command with specified replacement string.
            command = StringUtils.replace(command, Strings.decode(""), Strings.decode(""));
            command = StringUtils.replace(command, Strings.decode(""), args);
            command = StringUtils.replace(command, Strings.decode(""), FileUtil.encodePath(args));

            if (Platform.isMacOSX() && command.startsWith(Strings.decode(""))) {
                Runtime.getRuntime().exec(new String[]{Strings.decode(""), command.substring(5)});
            } else {
                ProcessRunner.startAsync(command);
            }
        } catch (Exception e) {
            System.err.println(Strings.decode("") + command +
                    Strings.decode(""));

        }
    }

}
