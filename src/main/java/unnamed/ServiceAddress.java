/*
 * Parses a "host/port/ttl" string into public fields and keeps a reference to its owning listener.
 * A port is required, and ttl defaults to 1.
 */
package unnamed;

/**
 * Adresse im Format host/port/ttl
 */
class ServiceAddress
{
	public String host;
	public int port;
	public int ttl;
	
	ServiceAddress(RtpSessionListener iff, String addr)
	{
		owner=iff;
		host=null;
		ttl=1;
		String temp1=null;
		String temp2=null;
		if(addr!=null && addr.length()>0)
		{
			while(addr.length()>1 && addr.charAt(0)=='/') addr=addr.substring(1);
			// Only the first three slash-separated parts are read; anything after a third slash is
			// ignored. For example, "h/5/2/x" gives host h, port 5 and ttl 2.
			int pos=addr.indexOf('/');
			if(pos==-1)
			{
				if(addr.length()!=0)
				{
					host=addr;
				}
			}
			else
			{
				host=addr.substring(0, pos);
				String rest=addr.substring(pos+1);
				pos=rest.indexOf('/');
				if(pos==-1)
				{
					if(rest.length()!=0) temp1=rest;
				}
				else
				{
					temp1=rest.substring(0, pos);
					String rest2=rest.substring(pos+1);
					pos=rest2.indexOf('/');
					if(pos==-1)
					{
						if(rest2.length()!=0) temp2=rest2;
					}
					else
					{
						temp2=rest2.substring(0, pos);
					}
				}
			}
		}
		// A missing host or port, or a non-numeric port or ttl, throws IllegalArgumentException.
		// For example, "h/5" gives port 5 and ttl 1, while "h" alone throws.
		if(host==null) throw new IllegalArgumentException();
		if(temp1!=null)
		{
			try
			{
				Integer iport=Integer.valueOf(temp1);
				if(iport!=null)
				{
					port=iport.intValue();
				}
			}
			catch(Throwable thr)
			{
				throw new IllegalArgumentException();
			}
			if(temp2!=null)
			{
				try
				{
					Integer ittl=Integer.valueOf(temp2);
					if(ittl!=null)
					{
						ttl=ittl.intValue();
					}
				}
				catch(Throwable thr)
				{
					throw new IllegalArgumentException();
				}
			}
		}
		else throw new IllegalArgumentException();
	}


	final RtpSessionListener owner;
}
