package unnamed;

import java.util.ArrayList;

public class ConnectionList extends ArrayList
{
    public ConnectionList()
    {
        suspended = false;
        busy = false;
    }

    public void log(String s)
    {
        Log.CONNECTIONS.log(Strings.decode("") + s);
    }

    public void debug(String s)
    {
        Log.CONNECTIONS.debug(Strings.decode("") + s);
    }

    public void setCurrent(unnamed.AbstractConnectionThread connectionthread)
    {
        log(Strings.decode("") + connectionthread);
        removeFromList(connectionthread);
        if(connectionthread != current)
        {
            log(Strings.decode("") + connectionthread);
            current = connectionthread;
        }
    }

    public void closeCurrent()
    {
        if(current != null)
            current.disconnect();
        if(current != null)
            current.dispose();
        current = null;
    }

    public void removeConnection(unnamed.AbstractConnectionThread connectionthread)
    {
        if(connectionthread instanceof PortRangeServer)
            log(Strings.decode("") + ((PortRangeServer)connectionthread).getPort());
        else
            log(Strings.decode("") + connectionthread.getProtocolName());
        removeFromList(connectionthread);
    }

    public boolean removeFromList(unnamed.AbstractConnectionThread connectionthread)
    {
        boolean flag = super.remove(connectionthread);
        debug(Strings.decode("") + connectionthread + ", " + size() + Strings.decode(""));
        return flag;
    }

    public void removeAndClear(unnamed.AbstractConnectionThread connectionthread)
    {
        log(Strings.decode("") + connectionthread);
        removeFromList(connectionthread);
        if(connectionthread == current)
        {
            log(Strings.decode("") + null);
            current = null;
        }
    }

    public boolean addConnection(unnamed.AbstractConnectionThread connectionthread)
    {
        if(connectionthread instanceof PortRangeServer)
            log(Strings.decode("") + ((PortRangeServer)connectionthread).getPort());
        else
            log(Strings.decode("") + connectionthread.getProtocolName());
        boolean flag = super.add(connectionthread);
        debug(Strings.decode("") + connectionthread + ", " + size() + Strings.decode(""));
        return flag;
    }

    public void setSuspended(boolean flag)
    {
        if(flag != suspended)
        {
            debug(Strings.decode("") + flag);
            suspended = flag;
        }
    }

    public boolean hasWork()
    {
        boolean flag = size() > 0 || suspended || busy;
        debug(Strings.decode("") + size() + ", " + (size() <= 0 ? Strings.decode("") : get(0)) + ", " + suspended + ", " + busy);
        return flag;
    }

    public boolean hasCurrent()
    {
        return current != null;
    }

    public boolean add(Object obj)
    {
        return addConnection((unnamed.AbstractConnectionThread)obj);
    }

    private boolean suspended;
    public boolean busy;
    public unnamed.AbstractConnectionThread current;
}
