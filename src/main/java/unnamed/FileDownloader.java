/*
 * Copies the content of a URL into a local file, creating the parent directory first. The two
 * shorter methods fix the buffer at 8192 bytes, and downloadFileIfAbsent also refuses to
 * overwrite. Failures print a stack trace and return false instead of throwing.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloader {
    public static boolean downloadFileIfAbsent(URL url, File file) {
        return downloadFile(url, file, false);
    }

    public static boolean downloadFile(URL url, File file, boolean overwrite) {
        return downloadFileWithBuffer(url, file, 8192, overwrite);
    }

    public static boolean downloadFileWithBuffer(URL url, File file, int bufferSize, boolean overwrite) {
        // When overwriting is off and the file exists, nothing is fetched and false is returned.
        if (!overwrite && file.exists()) {
            new Exception(Strings.text("") + file).printStackTrace();
            return false;
        } else {
            try {
                FileUtil.ensureDirectory(file.getParentFile());
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                DataInputStream in = new DataInputStream(con.getInputStream());
                DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
                byte[] buffer = new byte[bufferSize];
                int count = 0;
                // read returns -1 at end of stream; a bufferSize of 0 makes read return 0 at once,
                // so an empty file is written and true is returned.
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
                in.close();
                out.close();
                con.disconnect();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }
}
