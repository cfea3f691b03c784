package unnamed;

import java.net.URL;

/**
 * Manages a network connection host/port combination.
 */
public class HostPort
{
   /**
    * Network ID of host.
    */
   protected String host;

   /**
    * Port number on host.
    */
   protected int port;

   /**
    * Secure connection flag.
    */
   protected boolean secure;

   /**
    * Creates an empty instance.
    */
   public HostPort()
   {
   }

   /**
    * Creates a new instance from a {@code host:port} string with an optional prefix
    * that sets the secure flag.
    *
    * @param session  host and port, optionally prefixed
    */
   public HostPort(String session)
   {
      if (session.indexOf(':') == -1)
      {
         throw new IllegalArgumentException(Strings.decode("") + session); //$NON-NLS-1$
      }
      
      if (!Strings.decode("").isEmpty() && session.startsWith(Strings.decode("")))
      {
         secure = true;
         
         session = session.substring(4);
      }

      setHost(session.substring(0, session.indexOf(':')));

      port = Integer.parseInt(session.substring(session.indexOf(":") + 1)); //$NON-NLS-1$
   }

   /**
    * Creates a new instance from the host and port of a URL.
    *
    * @param url  URL providing host and port
    */
   public HostPort(URL url)
   {
      this(url.getHost(), url.getPort());
   }

   /**
    * Creates a new instance from a host name/address and port.
    *
    * @param host    host name/address
    * @param  port   remote port
    */
   public HostPort(String host, int port)
   {
      this.host = host;
      this.port = port;
   }

   /**
    * Returns remote host.
    *
    * @return internet hostname/address
    */
   public String getHost()
   {
      return host;
   }

   /**
    * Returns <code>true</code> if a host is set and it is not the excluded host name.
    *
    * @return <code>true</code> if host is non-null and not the excluded name
    */
   public boolean hasValidHost()
   {
      return (host != null) && !host.equalsIgnoreCase(Strings.decode("")); //$NON-NLS-1$
   }

   /**
    * Sets remote host.
    *
    * @param host  internet hostname/address
    */
   public void setHost(String host)
   {
      this.host = host;
   }

   /**
    * Returns the secure flag.
    *
    * @return <code>true</code> to use a secure connection
    */
   public boolean isSecure()
   {
      return secure;
   }


   /**
    * Returns remote port.
    *
    * @return remote port
    */
   public int getPort()
   {
      return port;
   }

   /**
    * Sets remote port.
    *
    * @param port  remote port
    */
   public void setPort(int port)
   {
      this.port = port;
   }

   /**
    * Returns <code>true</code> if {@link #host} is same as host given in {@code session}.
    *
    * @param session  other host/port
    * @return <code>true</code> if hostnames match
    */
   public boolean sameHost(HostPort session)
   {
      return (host != null) && host.equalsIgnoreCase(session.host);
   }

   /**
    * Returns <code>true</code> if {@code object} is an object of same class and has string value
    * identical to this object.
    *
    * @param object object to compare
    * @return <code>true</code> if objects are "equal"
    */
   @Override
   public boolean equals(Object object)
   {
      if (object instanceof HostPort)
      {
         return StringUtils.equalsIgnoreCaseNullSafe(object.toString(), toString());
      }

      return false;
   }

   /**
    * Returns hashcode of managed strings object.
    *
    * @return hashcode
    */
   @Override
   public int hashCode()
   {
      return toString().hashCode();
   }

   /**
    * Returns the {@code host:port} string of the session.
    *
    * @return remote host and port
    */
   public String getHostPort()
   {
      return host + ":" +  port;
   }

   /**
    * Returns a string describing this remote session.
    *
    * @return remote session description
    */
   @Override
   public String toString()
   {
      return Strings.decode("") + host + ":" + port + (secure ? Strings.decode("") : "") + "]"; //$NON-NLS-1$ //$NON-NLS-4$ //$NON-NLS-5$
   }

   /**
    * Returns <code>true</code> if {@link #host} refers to
    * localhost or a loopback address (e.g. {@code 127.0.0.1}).
    *
    * @return <code>true</code> if host is localhost
    */
   public boolean isPrivateHost()
   {
      return (host != null) && LocalAddress.isLoopbackName(host);
   }

   /**
    * Returns <code>true</code> if {@link #host} matches the given hostname.
    *
    * @param matchHost  hostname to be compared
    * @return <code>true</code> if host matches the given host
    */
   public boolean hostMatches(String matchHost)
   {
      return LocalAddress.isRemoteHost(host, matchHost);
   }
}
