package unnamed;

import org.jdesktop.jdic.systeminfo.SystemInfo;

public class IdleTimeProbe2
{

    private static boolean loadFailed = false;


    static private void debug(String s) 
    {
        AppLog.system.debug(Strings.decode("")+s);
    }


    public static int getSessionIdleSeconds() 
    {
        if (loadFailed)
            return -1;
        
        try
        {
            if (!SystemInfo.isLibraryLoadedOK())
                return -1;
        }
        catch (UnsatisfiedLinkError e) 
        {
            loadFailed = true;
            return -1;
        }

        long idleMillis = SystemInfo.getSessionIdleTime();
        debug(Strings.decode("")+idleMillis);
        return (int) (idleMillis/1000);
    }

}
