package im.mercury.webcam.linux;

import java.awt.Dimension;

import unnamed.AppLog;
import unnamed.RemoteSession;
import unnamed.Strings;
import unnamed.TrackedImage;
import unnamed.CaptureManager;
import unnamed.ConfigStore;

public class V4LCamera
    implements RemoteSession
{
    private int version;
    private V4LSession session;

    public TrackedImage getResponse()
    {
        return session.grabFrame();
    }

    public V4LCamera(int version)
    {
        this.version = version;
    }

    public String getAddress()
    {
        if (V4LNative.isLoaded())
            return V4LNative.getLoadError();
        Dimension size = CaptureManager.getCaptureSize();
        String device = ConfigStore.getProperty(Strings.decode(""), Strings.decode(""));
        log(Strings.decode("") + String.valueOf(version) + Strings.decode("") + device + Strings.decode(""));
        session = new V4LSession();
        session.setVersion(version);
        try
        {
            session.connect(device, size.width, size.height);
            session.init();
        }
        catch (V4LNativeException e)
        {
            return Strings.decode("") + e.getMessage();
        }
        return null;
    }

    public void log(String message)
    {
        AppLog.DEFAULT.log(Strings.decode("") + message);
    }

    public void disconnect()
    {
        if (session != null)
        {
            try
            {
                session.disconnect();
            }
            catch (V4LNativeException e)
            {
            }
            session.dispose();
            session = null;
        }
    }

    public boolean isConnected()
    {
        return session != null;
    }
}
