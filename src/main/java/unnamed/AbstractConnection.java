package unnamed;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;

/**
 * A class that handles the TCP communication code for sending text commands to the server and interpreting responses.
 */
public abstract class AbstractConnection {
    protected SocketConnection socket;

    public abstract boolean login( String host, String pass );
    /**
     * Handles the interpretation of the server responses during the commands.
     * Called and used within the connect method to verify there was no error on the server side during the command.
     * @return true if there was no error, false otherwise
     */
    public abstract boolean status();

    /**
     * you probably want to call this after status() to find out what, if anything happened
     * @return the (likely) response code, or 0.
     */
    public abstract int getStatusCode();

    /**
     * @return the most recent response from the server if there is one, null otherwise
     */
    public abstract String getResponse();
    public abstract String buildRequest( String command );
    
    public boolean connectCommand(String command) {
        try {
            return connect(new HostPort( buildRequest( command )));
        }catch(Exception e) { 
            System.err.println( toString() + Strings.decode("") + command + Strings.decode(""));
            e.printStackTrace();
            return false; 
        }
    }
    
    /**
     * Connects over TCP to the specified host/port.
     * @param host the host and port to connect to
     * @return true if connection was successful
     */
    public boolean connect( final HostPort host) {
        try {
            AppLog.NETWORK.log(Strings.decode("") + host);

            socket = new SocketConnection(host); 

            socket.connect();
            AppLog.NETWORK.log(Strings.decode("") + host);
            return getResponse() != null;
        } catch(ConnectException ce) {

            System.err.println(toString() + Strings.decode("") + host + Strings.decode("")+ ce);
        } catch(NoRouteToHostException nre) {

            System.err.println(toString() + Strings.decode("") + host + Strings.decode(""));
        } catch(UnknownHostException uhe) {

            System.err.println(toString() + Strings.decode("") + host + Strings.decode(""));
        } catch(Exception ue) {
            
            System.err.println(toString() + Strings.decode("") + host + Strings.decode(""));
            ue.printStackTrace();
        }
        return false;
    }
    
    /**
     * Reads a single line from the opened socket
     * @return String of the response, or null if no response
     */
    public String readLine() {
        try{
            return socket.readLine();
        }catch(IOException ioe){
            ioe.printStackTrace();
        }
        return null;
    }

    public void close() { 
        socket.disconnect();
        socket = null; 
    }
}
