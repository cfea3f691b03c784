package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RequestManager {

   private Map requests = new HashMap();
   private Map handlers = new HashMap();
   private NamedTask3 ticker;
   private ClientContext client;

   public RequestManager( ClientContext client ) {
      this.client = client;
      ticker = new RequestTicker( this, 10 );
      ticker.start();
   }

   public void dispose() {
      ticker.stop();
      ticker = null;
      this.requests.clear();
      this.requests = null;
      this.handlers.clear();
      this.handlers = null;
   }

   public void handle( Sendable result ) {
      return;
   }

   // Drops expired requests and notifies listeners whose requests timed out.
   final void checkTimeouts() {
      TimedEntry checks[] = (TimedEntry[]) requests.values().toArray( new TimedEntry[ 0] );
      for (int i = 0; i < checks.length; i++) {
         if (checks[i].isExpired()) {
            requests.remove( Integer.valueOf( checks[i].getItem().getId() ) );
            handle( checks[i].getItem() );
         }
      }
      PacketListener[] listeners = (PacketListener[]) handlers.values().toArray( new PacketListener[0] );
      for (int i = 0; i < listeners.length; i++) {
         if (listeners[i].isTimedOut()) {
            handlers.remove( Integer.valueOf( listeners[i].getRequest().getId() ) );
            listeners[i].onTimeout();
            Log.error( Strings.get("") + (System.currentTimeMillis() - listeners[i].getTime()) + Strings.get("") + listeners[i].getRequest().describe() );
         }
      }

   }

   public void clear() {
      this.handlers.clear();
      this.requests.clear();
   }

   public void add( Sendable send ) {
      log( Strings.get("") + send.getId() );
      this.requests.put( send.getId(), new TimedEntry( this, send ) );
      if (send.getListener() != null) {
         send.getListener().setRequest( send );
         handlers.put( send.getId(), send.getListener() );
      }
   }

   public void remove( ParsedCommand result ) {
      log( Strings.get("") + result.getNumber() );
      this.requests.remove( result.getNumber() );
      if (this.handlers.containsKey( result.getNumber() )) {
         PacketListener listener = (PacketListener) handlers.get( result.getNumber() );
         if (!listener.isInfinite())
            this.handlers.remove( result.getNumber() );
         listener.onResponse( result );
      }
   }

   private void log( String out ) {
   }

   public void setPaused( boolean paused ) {
      PacketListener[] stuff = (PacketListener[]) handlers.values().toArray( new PacketListener[0] );
      for (int i = 0; i < stuff.length; i++) {
         stuff[i].setPaused( paused );

      }
      handlers.clear();
   }

}
