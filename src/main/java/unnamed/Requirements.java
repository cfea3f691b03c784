package unnamed;

import im.mercury.webcam.linux.V4LNative;

public class Requirements
{
    public static boolean meetsRequirements(String s, ClientContext context)
    {
        if(s != null)
        {
            if(s.indexOf(Strings.decode("")) != -1 && !Platform.isWindows() && !Platform.isLinux())
            {
                return false;
            }
            if(s.indexOf(Strings.decode("")) != -1 && !Platform.isWindows())
            {
                return false;
            }
            if(s.contains(Strings.decode("")))
            {
                try
                {
                    Class.forName(Strings.decode(""));
                    Class.forName(Strings.decode(""));
                    Class.forName(Strings.decode(""));
                    Class.forName(Strings.decode(""));
                }
                catch(ClassNotFoundException e)
                {
                    return false;
                }
            }
            if(s.indexOf(Strings.decode("")) != -1 && !ChatBridge.isActive())
            {
                return false;
            }
            if(s.indexOf(Strings.decode("")) != -1 && !Platform.isLinux())
            {
                return false;
            }
            if(s.indexOf(Strings.decode("")) != -1 && !Platform.isMacOSX())
            {
                return false;
            }
            if(s.indexOf(Strings.decode("")) != -1 && !Platform.isKernelVersion1() && !Platform.isKernelVersion2())
            {
                return false;
            }
            if(s.indexOf(Strings.decode("")) != -1 && !Platform.isKernelVersion3() && !Platform.isKernelVersion4())
            {
                return false;
            }
            if(s.indexOf(Strings.decode("")) != -1 && !Platform.isFreeBSD())
            {
                return false;
            }
            if(s.indexOf(Strings.decode("")) != -1 && !FeatureFlags.isAvailable())
            {
                return false;
            }
            if(s.indexOf(Strings.decode("")) != -1)
            {
                try
                {
                    Class.forName(Strings.decode(""));
                }
                catch(Throwable throwable)
                {
                    return false;
                }
            }
            if(s.indexOf(Strings.decode("")) != -1)
            {
                if(!Platform.isWindows())
                    return false;
                try
                {
                    Class.forName(Strings.decode(""));
                }
                catch(Throwable _ex)
                {
                    return false;
                }
            }
            if(s.indexOf(Strings.decode("")) != -1)
            {
                try
                {
                    Class.forName(Strings.decode(""));
                }
                catch(Throwable _ex)
                {
                    return false;
                }
            }
            if(s.indexOf(Strings.decode("")) != -1 && !PlatformSupport.isEnabledOnPlatform())
            {
                return false;
            }
            if(s.indexOf(Strings.decode("")) != -1 && !MediaSupport.isPlaybackAvailable())
            {
                return false;
            }
            if(s.indexOf(Strings.decode("")) != -1 && !MediaSupport.isCaptureAvailable())
            {
                return false;
            }
            if(s.indexOf(Strings.decode("")) != -1 && !LookAndFeelManager.hasFileLookAndFeel())
            {
                return false;
            }
            if(s.indexOf(Strings.decode("")) != -1 && s.indexOf(Strings.decode("")) == -1)
            {
                ErrorReporter2.report(Strings.decode(""));
            }
            if(s.indexOf(Strings.decode("")) != -1 && LookAndFeelManager.skinLaf == null)
            {
                return false;
            }
            if(s.indexOf(Strings.decode("")) != -1 && LookAndFeelManager.skinLaf == null)
            {
                return false;
            }
            if(s.indexOf(Strings.decode("")) != -1 && !LookAndFeelManager.isKnownLookAndFeel())
            {
                return false;
            }
            if(s.indexOf(Strings.decode("")) != -1 && (!Platform.isLinux() || V4LNative.isLoaded()))
            {
                return false;
            }
            if(s.contains(Strings.decode("")) && !Debug.isEnabled())
            {
                return false;
            }
            if(s.contains(Strings.decode("")) && (context == null || context.getProtocolVersion() < 16))
            {
                return false;
            }
        }
        return true;
    }
}
