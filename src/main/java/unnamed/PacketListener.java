package unnamed;

import java.io.IOException;

/**
 * Waits for the reply to one request; RequestManager hands it the reply
 * with the request's number, or tells it that the request timed out.
 */
public abstract class PacketListener {
   private static final long TIMEOUT = 60000;
   private Sendable request;
   private long time = System.currentTimeMillis();
   private boolean paused;

   public void setRequest( Sendable request ) {
      this.request = request;
      time = System.currentTimeMillis();
   }

   public Sendable getRequest() {
      return request;
   }

   public long getTime() {
      return time;
   }

   public void setPaused( boolean paused ) {
      this.paused = paused;
   }

   /** Whether it stays registered for further replies. */
   public boolean isInfinite() {
      return false;
   }

   public boolean isTimedOut() {
      return !paused && !isInfinite() && System.currentTimeMillis() - time > TIMEOUT;
   }

   public void onResponse( ParsedCommand reply ) {
      handleResponse( reply );
   }

   public void handleResponse( ParsedCommand reply ) {
      handle( reply );
   }

   public void handle( ParsedCommand reply ) {
   }

   public void onTimeout() {
      onFailure();
   }

   public void handleIoError( IOException e ) {
      onFailure();
   }

   public void onFailure() {
   }
}
