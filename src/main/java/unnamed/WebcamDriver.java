package unnamed;

import im.mercury.webcam.linux.V4LCamera;

public class WebcamDriver implements unnamed.RemoteSession
{
	public TrackedImage getResponse()
	{
		return webcam.getResponse();
	}

	public String getAddress()
	{
		String session = null;
		log(Strings.decode(""));
		try
		{
			webcam = new V4LCamera(2);
			session = webcam.getAddress();
		}
		catch(Exception exception)
		{
			session = Strings.decode("") + exception;
		}
		log(Strings.decode("") + session);
		if(session != null)
		{
			try
			{
				webcam.disconnect();
			}
			catch(java.lang.Exception e) {}
		}
		// first attempt failed, retry with the other device mode
		if(session != null)
		{
			log(Strings.decode(""));
			try
			{
				webcam = new V4LCamera(1);
				session = webcam.getAddress();
			}
			catch(java.lang.Exception exception)
			{
				session = Strings.decode("") + exception;
			}
			log(Strings.decode("") + session);
			if(session != null)
				try
				{
					webcam.disconnect();
				}
				catch(java.lang.Exception e) {}
		}
		if(session != null)
			return Strings.decode("") + session;
		else
			return null;
	}

	public void disconnect()
	{
		webcam.disconnect();
	}

	public boolean isConnected()
	{
		return webcam.isConnected();
	}

	public static void log(String message)
	{
		unnamed.Log.WEBCAM.log(Strings.decode("") + message);
	}

	private V4LCamera webcam;
}
