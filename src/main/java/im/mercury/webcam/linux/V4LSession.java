package im.mercury.webcam.linux;

import java.nio.ByteBuffer;

import unnamed.AppLog;
import unnamed.ConfigStore;
import unnamed.Platform;
import unnamed.PixelFormat;
import unnamed.Strings;
import unnamed.TileSource;
import unnamed.TrackedImage;

public class V4LSession
{
    private V4LNative nativeCapture;
    private TrackedImage frame;
    private TileSource converter;
    private PixelFormat pixelFormat;
    private int version;

    public void dispose()
    {
        if (frame != null)
        {
            frame.dispose();
            frame = null;
        }
    }

    public void init()
    {
        int palette = nativeCapture.getPalette();
        log(Strings.decode("") + palette);
        if (version == 2)
        {
            log(Strings.decode("") + V4LPalette.nameOf(palette));
        }
        V4LPalette v4l2Palette = V4LPalette.fromId(nativeCapture.getPalette());
        log(Strings.decode("") + v4l2Palette);
        if (v4l2Palette == null)
            throw new RuntimeException(Strings.decode("") + nativeCapture.getPalette() + Strings.decode(""));
        pixelFormat = v4l2Palette.getPixelFormat();
        log(Strings.decode("") + pixelFormat);
        if (pixelFormat == null)
            throw new RuntimeException(Strings.decode(""));
        if (TileSource.cache.containsKey(pixelFormat))
            converter = ((TileSource)TileSource.cache.get(pixelFormat));
        else
            throw new RuntimeException(Strings.decode("") + pixelFormat);
    }

    protected TrackedImage grabFrame()
    {
        if (frame == null)
            frame = converter.getTile(nativeCapture.getWidth(), nativeCapture.getHeight());
        System.out.println(Strings.decode("") + frame.getSize());
        ByteBuffer buffer = fetchImageBuffer(ConfigStore.getInt(Strings.decode(""), 1));
        byte[] bytes = new byte[buffer.limit()];
        buffer.get(bytes);
        converter.load(bytes, frame);
        buffer.clear();
        return frame;
    }

    private ByteBuffer fetchImageBuffer(int count)
    {
        return nativeCapture.getImageBuffer();
    }

    public V4LSession()
    {
        this.nativeCapture = new V4LNative();
        if (ConfigStore.getBoolean(Strings.decode("")))
            if (Platform.isArchitecture())
                System.load(Strings.decode(""));
            else
                System.load(Strings.decode(""));
    }

    public void setVersion(int version)
    {
        this.version = version;
        log(Strings.decode("") + version);
        nativeCapture.setV4L(version);
    }

    // The native call may raise V4LNativeException without declaring it.
    public void connect(String device, int width, int height) throws V4LNativeException
    {
        nativeCapture.connect(device, width, height);
    }

    public void disconnect() throws V4LNativeException
    {
        nativeCapture.disconnect();
    }

    public void log(String message)
    {
        AppLog.DEFAULT.log(Strings.decode("") + version + "] " + message);
    }
}
