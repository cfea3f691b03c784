package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;

/**
 * Requests port mappings from the gateway over UDP.
 */
public class PortMapper implements ConnectionMatcher
{
  public String getType()
  {
    return akx.aR( "" );
  }
  
  /**
   * Requests a one-day port mapping from the gateway.
   * 
   * @param internal This node's internal endpoint data.
   * @param external This node's external endpoint data.
   * @return True if the mapping was granted.
   */
  public boolean matchesStrict( HostPort internal, HostPort external )
  {
    //
    // Create a one-day port forward.
    //
    
    final long durationSec = 60 * 60 * 24;
    
    try
    {
      sendMapRequest( external.getPort(), internal.getPort(), (int)durationSec );
      
      return true;
    }
    catch( PortUnreachableException e )
    {
      // Thrown when the gateway does not answer.
      AppLog.NETWORK.log(
        akx.aR( "" ) + internal + ", " + external +
        akx.aR( "" ) );
      
      return false;
    }
    catch( Exception e )
    {
      Log.error(
        akx.aR( "" ) + internal + ", " + external + 
        akx.aR( "" ), e );
      
      return false;
    }
  }

  public boolean matchesLoose( HostPort internal, HostPort external )
  {
    try
    {
      final long durationSec = 0;
      
      sendMapRequest( external.getPort(), internal.getPort(), (int)durationSec );
      
      return true;
    }
    catch( Exception e )
    {
      Log.error(
        akx.aR( "" ) + internal + ", " + external + 
        akx.aR( "" ), e );
      
      return false;
    }     
  }
  
  //----------------------------------------------------------------------------
  //  Internals
  //----------------------------------------------------------------------------

  private void sendMapRequest( int suggestedPort, int internalPort, int durationSec )
    throws Exception
  {
    // Request layout: version (byte 0), opcode (byte 1), reserved (bytes 2-3),
    // internal port (bytes 4-5), suggested external port (bytes 6-7),
    // lifetime in seconds (bytes 8-11).

    final int requestOpcode = 2;
    
    // Reserved bytes stay zero.
    int msgSize = 12;
    
    byte[] msg = new byte[ msgSize ];
    
    msg[ 0 ] = 0;
    msg[ 1 ] = (byte)requestOpcode;
    
    LongByteCodec.write( msg, 4, 2, internalPort );
    LongByteCodec.write( msg, 6, 2, suggestedPort );
    
    LongByteCodec.write( msg, 8, 4, durationSec );
    
    byte[] rep = exchangeDatagram( msg, 16 );

    // Response layout: opcode at byte 1, result code at bytes 2-3.
    
    // OP code.
    long opCode = LongByteCodec.readLong( rep, 1, 1 );
    
    // Result code.
    long resultCode = LongByteCodec.readLong( rep, 2, 2 );
    
    // Throw an exception code to the concerned party.
    if( resultCode == 1 )
    {
      throw new Exception( akx.aR( "" ) );
    }
    if( resultCode == 2 )
    {
      throw new Exception( akx.aR( "" ) );
    }
    if( resultCode == 3 )
    {
      throw new Exception( akx.aR( "" ) );
    }
    if( resultCode == 4 )
    {
      throw new Exception( akx.aR( "" ) );
    }
    if( resultCode == 5 )
    {
      throw new Exception( akx.aR( "" ) );
    }
    if( resultCode != 0 )
    {
      throw new Exception( akx.aR( "" ) + resultCode );
    }
    
    if( opCode != 130 )
    {
      throw new Exception( akx.aR( "" ) + opCode );
    }
  }

  private byte[] exchangeDatagram( byte[] msg, int packetSizeRecv )
    throws IOException, InterruptedException
  {
    //
    // Pick a delay for waiting on a reply; it triples after each timeout.
    //
    
    final int recomendedRtoMs = 250;
    
    int rto = recomendedRtoMs;
    
    final int numRetx = 2; // Two receive attempts.

    //
    // Prepare the datagram socket, bind to a random port.
    //
    
    DatagramSocket s = new DatagramSocket();
    
    s.connect( gatewayAddress(), 5351 );
    
    DatagramPacket pkt = new DatagramPacket( msg, msg.length );
    
    byte[] dat = new byte[ packetSizeRecv ];
    
    DatagramPacket recvpkt = new DatagramPacket( dat, dat.length );
    
    //
    // Block and wait for a response from the server.
    //

    int numTries = numRetx + 1;
    
    try
    {
    while( numTries > 1 )
    {
      try
      {
        s.setSoTimeout( rto );
        s.send( pkt );
        s.receive( recvpkt );
        
        return dat;
      }
      catch( SocketTimeoutException e )
      {
        Thread.sleep( rto );
      }

      rto = rto + 2 * rto;
      numTries = numTries - 1;
    }
    }
    finally
    {
      s.close();
    }

    throw new PortUnreachableException();
  }

  private static InetAddress gatewayAddress()
  {
    try
    {
      InetAddress thisHost = LocalAddress.getAddress();
      
      byte[] parts = thisHost.getAddress();
      
      parts[ 3 ] = 1;
      
      InetAddress gateway = InetAddress.getByAddress( parts );

      return gateway;
    }
    catch( Exception e )
    {
      return null;
    }
  }
}
