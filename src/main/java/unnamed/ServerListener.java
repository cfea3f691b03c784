package unnamed;

import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * Listens for and manages client connections on an abstracted port configuration.
 */
public abstract class ServerListener extends ConnectionThread
{
   private ServerEndpoint server;
   private final int timeout;
   private ClientContext owner;

   /**
    * Creates a connection listener for the given manager on the given port.
    *
    * @param owner      connection manager
    * @param localPort  local port
    */
   public ServerListener(ClientContext owner, int localPort)
   {
      this.owner = owner;

      session = new HostPort(LocalAddress.getAddressString(), localPort);

      timeout = ConfigStore.getIntProperty(Strings.decode(""), 60); //$NON-NLS-1$
   }

   /**
    * Opens the listening server socket.
    */
   public void openServer()
   {
      if (server != null)
      {
         throw new RuntimeException(Strings.decode("")); //$NON-NLS-1$
      }
      
      try
      {
         setState(ConnectionState.OPENING);

         server = ServerEndpoint.open(Strings.decode(""), owner.getSessionState().address, session.getPort(), 10); //$NON-NLS-1$

         if (server == null)
         {
            log(Strings.decode("")); //$NON-NLS-1$
            
            setState(ConnectionState.FAILED);
         }
         else 
         {
            session.setPort(server.getPort());
            
            log(Strings.decode("") + server.getPort() + Strings.decode("") + timeout + Strings.decode("")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            server.setTimeout(timeout * 1000);
            
            setState(ConnectionState.LISTENING);
            
            if (ConfigStore.getBoolean(Strings.decode("")))
            {
               Log.error(Strings.decode(""));
               
               session.setPort(session.getPort() + 4);
            }
         }
      }
      catch (Exception e)
      {
         setState(ConnectionState.FAILED);

         closeServer();

         log(Strings.decode("")); //$NON-NLS-1$
         
         e.printStackTrace();
      }
   }

   /**
    * Synchronously waits for a client connection, flagging connection state as it goes.
    */
   @Override
   public void run()
   {
      if (!isState(ConnectionState.LISTENING))
      {
         new Exception(Strings.decode("")).printStackTrace(); //$NON-NLS-1$
         
         return;
      }

      try
      {
         log(Strings.decode("")); //$NON-NLS-1$
         
         connection = server.accept();

         log(Strings.decode("") + connection.getDescription()); //$NON-NLS-1$
         
         closeServer();

         setState(ConnectionState.ACCEPTED);
      }
      catch (Exception e)
      {
         setState(ConnectionState.ERRORED);
         
         closeServer();

         if (e instanceof SocketTimeoutException)
         {
            log(Strings.decode("") + timeout + Strings.decode("")); //$NON-NLS-1$ //$NON-NLS-2$
         }
         else if (e instanceof SocketException)
         {
            if (!StringUtils.equalsIgnoreCaseNullSafe(Strings.decode(""), e.getMessage())) //$NON-NLS-1$
            {
               log(Strings.decode("")); //$NON-NLS-1$
               
               e.printStackTrace();
            }
            else
            {
               log(Strings.decode("") + session.getPort()); //$NON-NLS-1$
            }
         }
         else
         {
            log(Strings.decode("")); //$NON-NLS-1$
            
            e.printStackTrace();
         }
      }
   }

   /**
    * Returns the port local server is listening on.
    *
    * @return listening port
    */
   public int getLocalPort()
   {
      return session.getPort();
   }

   /**
    * Closes the listen socket.
    */
   public void closeServer()
   {
      if (server != null)
      {
         server.close();
         
         server = null;
      }
   }
}
