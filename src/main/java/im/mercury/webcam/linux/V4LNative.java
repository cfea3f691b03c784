package im.mercury.webcam.linux;

import java.io.File;
import java.nio.ByteBuffer;

import unnamed.AppLog;
import unnamed.ConfigStore;
import unnamed.FileUtil;
import unnamed.Platform;
import unnamed.Strings;

public class V4LNative
{
    private static String loadError;

    static
    {
        try
        {
            String libName = Strings.decode("") + Platform.getArch() + Strings.decode("");
            String propName = Strings.decode("");
            String libDir = ConfigStore.getProperty(propName, ".");
            File file = FileUtil.findFile(libName, new File(libDir));
            if (file == null)
            {
                logJNI(Strings.decode("") + libName + Strings.decode("") + libDir);
                loadError = Strings.decode("");
            }
            else
            {
                logJNI(Strings.decode("") + file);
                System.load(file.getAbsolutePath());
                logJNI(Strings.decode("") + libName + Strings.decode("") + getVersion() + Strings.decode(""));
                loadError = null;
            }
        }
        catch (UnsatisfiedLinkError e)
        {
            logJNI(Strings.decode(""));
            e.printStackTrace();
            loadError = Strings.decode("");
        }
    }

    protected native ByteBuffer getImageBuffer();

    protected native void setV4L(int version);

    protected native int getPalette();

    protected native void connect(String device, int width, int height);

    protected native void disconnect();

    protected native int getWidth();

    protected native int getHeight();

    protected static native String getVersion();

    public static void logJNI(String message)
    {
        AppLog.DEFAULT.log(Strings.decode("") + message);
    }

    // True when the native library could not be loaded; the reason is in getLoadError().
    public static boolean isLoaded()
    {
        return loadError != null;
    }

    public static String getLoadError()
    {
        return loadError;
    }
}
