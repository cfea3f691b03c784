/*
 * Subclasses set the state and address as the connection progresses. getConnectionInfo joins the
 * address, the state and, once a socket exists, its description; log prefixes each line with the
 * thread name.
 */
package unnamed;

/** A thread that makes one data connection, keeping its state and address. */
public abstract class ConnectionThread extends Thread {
   protected HostPort session;
   protected SocketConnection connection;
   private ConnectionState state;

   public void setState(ConnectionState state) {
      this.state = state;
   }

   public boolean isState(ConnectionState state) {
      return this.state == state;
   }

   public String getConnectionInfo() {
      return session + " " + state + (connection != null ? " " + connection.getDescription() : "");
   }

   protected void log(String text) {
      AppLog.NETWORK.log(getName() + ": " + text);
   }
}
