/*
 * Derives keys and ages from file names and deletes files that are too old. extractFileKey takes
 * the part of a name between the last underscore and the last dot. deleteOldFiles reads an age
 * limit from ConfigStore, lists one settings directory and, for each file, picks the first
 * matching name pattern to pull out a timestamp in seconds, either as a plain number or parsed
 * with DateUtils.timestampFormat. Files whose timestamp cannot be found keep time -1 and are never
 * deleted.
 */
package unnamed;

import java.io.File;
import java.text.ParseException;

public class FileCleanup {
    /**
     * Example: "log_abc.txt" becomes "abc.txt" after the last underscore, then "abc". A name
     * without an underscore is kept whole, because lastIndexOf gives -1 and the start becomes 0; a
     * name without a dot throws, and the caught exception's text is returned instead.
     */
    public static String extractFileKey(File file) {
        String fileName;
        try {
            fileName = file.getName();
            fileName = fileName.substring(fileName.lastIndexOf("_") + 1);
            fileName = fileName.substring(0, fileName.lastIndexOf("."));
        } catch (Exception e) {
            fileName = Strings.text("") + e;
        }
        return fileName;
    }

    public static void deleteOldFiles() {
        int age = ConfigStore.getInt(Strings.text(""));
        File[] files = AppSettings.getFileEnsuringDir(Strings.text("")).listFiles();
        // Each file is handled in its own try, so a failure on one file is printed and the loop
        // goes on with the next.
        for (int i = 0; i < files.length; i++) {
            try {
                String name = files[i].getName();
                long time = -1;
                if (name.endsWith(Strings.text(""))) {
                    // Drops the underscore and the three characters before it, so
                    // "1234567890123_x" yields "1234567890".
                    name = name.substring(0, name.lastIndexOf("_") - 3);
                    try {
                        time = Long.parseLong(name);
                    } catch (NumberFormatException e) {
                        time = -1;
                    }
                } else if (name.endsWith(Strings.text(""))) {
                    name = name.substring(0, name.lastIndexOf("_"));
                    // getTime is in milliseconds, so dividing by 1000 gives seconds, the same unit
                    // as the numeric branches; a ParseException here goes to the outer catch and
                    // the file is kept.
                    time = DateUtils.timestampFormat.parse(name).getTime() / 1000L;
                } else if (name.startsWith(Strings.text(""))) {
                    name = name.substring(name.indexOf("_") + 1);
                    time = DateUtils.timestampFormat.parse(name).getTime() / 1000L;
                } else if (name.startsWith(Strings.text(""))) {
                    name = name.substring(name.indexOf("_") + 1, name.lastIndexOf("_"));
                    try {
                        time = DateUtils.timestampFormat.parse(name).getTime() / 1000L;
                    } catch (ParseException e) {
                    }
                } else if (name.indexOf(Strings.text("")) != -1) {
                    name = name.substring(0, name.indexOf(Strings.text("")));
                    try {
                        time = Long.parseLong(name);
                    } catch (NumberFormatException e) {
                        time = -1;
                    }
                }

                // Age in seconds is compared with the configured limit; a difference exactly equal
                // to the limit already counts as old.
                if (time != -1 && ((int) (Debug.now() / 1000L - time) >= age))
                    files[i].delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void runCleanupTask() {
        ErrorReporter2.register(new ErrorReporter());
    }
}
