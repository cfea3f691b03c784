package unnamed;

import java.util.HashMap;
import java.util.Map;

public class SessionRouter implements unnamed.SessionListener
{
	public SessionRouter()
	{
		map = new HashMap();
	}

	private unnamed.ConnectionHandler getOrCreate(unnamed.Handler handler, boolean flag)
	{
		if(flag && !map.containsKey(handler.getSessionName()))
			map.put(handler.getSessionName(), new ConnectionHandler(handler));
		return (ConnectionHandler)map.get(handler.getSessionName());
	}

	public void startSession(unnamed.Handler handler)
	{
		if(!map.containsKey(handler.getSessionName()))
		{
			logFor(handler, Strings.decode(""));
			getOrCreate(handler, true).start();
		}
	}

	public boolean dispatch(unnamed.Handler handler, unnamed.IncomingMessage incomingmessage)
	{
		if(net.java.otr4j.message.MessageUtils.getMessageType(incomingmessage.getMessage()) == 256)
		{
			getOrCreate(handler, true);
		}
		unnamed.ConnectionHandler connectionhandler1 = getOrCreate(handler, false);
		if(connectionhandler1 != null)
		{
			logFor(handler, Strings.decode("") + incomingmessage.getMessage());
			connectionhandler1.receive(incomingmessage);
			return true;
		} else
		{
			return false;
		}
	}

	public boolean forward(unnamed.Handler handler, unnamed.IncomingMessage incomingmessage)
	{
		unnamed.ConnectionHandler connectionhandler = getOrCreate(handler, false);
		if(connectionhandler != null)
		{
			logFor(handler, Strings.decode("") + incomingmessage.getMessage());
			connectionhandler.send(incomingmessage);
			return true;
		} else
		{
			return false;
		}
	}

	private static void logFor(unnamed.Handler handler, String s)
	{
		unnamed.Log.traceIfEnabled(Strings.decode("") + handler.getConnection().getName() + "] " + s);
	}

	private Map map;
}
