package unnamed;

import java.net.InetAddress;
import java.util.List;

import javax.media.ControllerErrorEvent;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.rtp.ReceiveStreamListener;
import javax.media.rtp.SendStreamListener;
import javax.media.rtp.SessionAddress;
import javax.media.rtp.SessionListener;

public class RtpSessionListener implements ControllerListener , ReceiveStreamListener , //
SendStreamListener , SessionListener
{

	///~ Instance fields /////////////////////////////////////////////////////////

	private RtpSession context;
	private List addresses = null;
	private javax.media.rtp.RTPManager[] managers = null;
	private int retryCount = 5;

	//~ Constructors //////////////////////////////////////////////////////////////

	/** Constructs the listener for the given list of session addresses. */
	public RtpSessionListener( List addresses_ )
	{
		addresses = addresses_;
	}

	//~ Methods ////////////////////////////////////////////////////////////////////

	void setContext( RtpSession rtpSession )
	{
		context = rtpSession;
	}

	/** Initializes the rtp session. */
	protected boolean initialize()
	{
		try
		{
			managers = new javax.media.rtp.RTPManager[addresses.size()];

			for ( int i = 0 ; i < addresses.size() ; i++ )
			{
				ServiceAddress address = null;
				try
				{
					address = new ServiceAddress( this , (String) addresses.get( i ) );
				}
				catch ( IllegalArgumentException e )
				{
					return false;
				}

				managers[i] = context.getManager( //
				    new SessionAddress( //
				        context.getLocalAddress() , //
				        address.port ) );
				if ( managers[i] == null )
				{
					managers[i] = javax.media.rtp.RTPManager.newInstance();
					context.putManager( new SessionAddress( context.getLocalAddress() , address.port ) , managers[i] );
				}

				managers[i].addSessionListener( this );
				managers[i].addReceiveStreamListener( this );
				managers[i].addSendStreamListener( this );

				InetAddress group = InetAddress.getByName( address.host );

				// 	try initialization until <retryCount> exceeded.
				for ( int tryCount = 0 ; tryCount++ < retryCount ; )
				{

					javax.media.rtp.SessionAddress recv, targ;

					if ( group.isMulticastAddress() )
					{
						// bind to and target the multicast group
						recv = new javax.media.rtp.SessionAddress( group , address.port , address.ttl );
						targ = new javax.media.rtp.SessionAddress( group , address.port , address.ttl );
					}
					else
					{
						// bind to local address and use unicast
						recv = new javax.media.rtp.SessionAddress( context.getLocalAddress() , address.port );
						targ = new javax.media.rtp.SessionAddress( group , address.port );
					}

					Log.debugIfEnabled( StringDecoder.decode( "" ) + recv );
					Log.debugIfEnabled( StringDecoder.decode( "" ) + targ );
					try
					{
						managers[i].initialize( recv );
					}
					catch ( Exception e )
					{
						e.printStackTrace();
						if ( tryCount < retryCount )
						{
							continue;
						}
						context.log.logError( StringDecoder.decode( "" ) , e );
						return false;
					}
					javax.media.control.BufferControl bc = //
					    (javax.media.control.BufferControl) managers[i].getControl( //
					        StringDecoder.decode( "" ) );
					if ( bc != null )
					{
						bc.setBufferLength( 350 );
					}

					managers[i].addTarget( targ );
					break;// init successful, break loop
				}
			}
		}
		catch ( Exception e )
		{
			context.log.logError( StringDecoder.decode( "" ) , e );
			return false;
		}
		return true;
	}

	/** Closes the rtp session. */
	protected void close()
	{
		for ( int i = 0 ; i < managers.length ; i++ )
		{
			if ( managers[i] != null )
			{
				managers[i].removeTargets( StringDecoder.decode( "" ) );
				managers[i].dispose();
				managers[i] = null;
			}
		}
	}

	/**
	 * SessionListener.update implementation. Handles session messages.
	 */
	public synchronized void update( javax.media.rtp.event.SessionEvent evt )
	{
		if ( evt instanceof javax.media.rtp.event.NewParticipantEvent )
		{
			javax.media.rtp.Participant p = ( (javax.media.rtp.event.NewParticipantEvent) evt ).getParticipant();
			context.log.logDebug( StringDecoder.decode( "" ) + p.getCNAME() );
		}
	}

	/**
	 * ReceiveStreamListener.update implementation. Handles receive stream events from
	 * the rtp session.
	 */
	public synchronized void update( javax.media.rtp.event.ReceiveStreamEvent evt )
	{
		javax.media.rtp.Participant dict = evt.getParticipant(); // The sender.
		javax.media.rtp.ReceiveStream stream = evt.getReceiveStream(); // The receive stream.

		if ( evt instanceof javax.media.rtp.event.NewReceiveStreamEvent )
		{
			try
			{
				javax.media.protocol.DataSource ds = evt.getReceiveStream().getDataSource();

				// Find out the formats.
				javax.media.rtp.RTPControl ctl =
					(javax.media.rtp.RTPControl) ds.getControl( StringDecoder.decode( "" ) );
				if ( ctl != null )
				{
					context.log.logDebug( StringDecoder.decode( "" ) + ctl.getFormat() );
				}
				else
				{
					context.log.logDebug( StringDecoder.decode( "" ) );
				}

				// create a player by passing datasource to the Media Manager
				javax.media.Player p = javax.media.Manager.createPlayer( ds );
				// register to us for callbacks for when controllerevents
				p.addControllerListener( this );
				p.realize();
			}
			catch ( Exception e )
			{
				context.log.logError( StringDecoder.decode( "" ) , e );
			}
		}
		else if ( evt instanceof javax.media.rtp.event.StreamMappedEvent )
		{
			if ( ( stream != null ) && ( stream.getDataSource() != null ) )
			{
				javax.media.rtp.RTPControl ctl = (javax.media.rtp.RTPControl) stream.getDataSource().getControl(
				        StringDecoder.decode( "" ) );
				String cname = StringDecoder.decode( "" );
				if ( ctl != null )
				{
					cname += ctl.getFormat();
				}
				cname += StringDecoder.decode( "" ) + dict.getCNAME();
				context.log.logDebug( cname );
			}
		}
		else if ( evt instanceof javax.media.rtp.event.ByeEvent )
		{
			context.log.logDebug( StringDecoder.decode( "" ) + dict.getCNAME() );
		}
	}

	/**
	 * ControllerListener for the Players.
	 */
	public synchronized void controllerUpdate( ControllerEvent event )
	{
		javax.media.Player dst = (javax.media.Player) event.getSourceController();

		if ( dst == null )
		{
			return;
		}

		if ( event instanceof javax.media.RealizeCompleteEvent )
		{
			context.log.logDebug( StringDecoder.decode( "" ) );
			dst.start();
		}

		if ( event instanceof javax.media.StartEvent )
		{
			context.log.logDebug( StringDecoder.decode( "" ) );
			context.addPlayer( dst );
		}

		if ( event instanceof ControllerErrorEvent )
		{
			context.log.logDebug( StringDecoder.decode( "" ) + event );
		}

		if ( event instanceof javax.media.ControllerClosedEvent )
		{
			context.log.logDebug( StringDecoder.decode( "" ) );
		}
	}

	/**
	 * SendStreamListener.update implementation. Handles send stream events from
	 * the rtp session.
	 */
	public void update( javax.media.rtp.event.SendStreamEvent event )
	{
		context.log.logDebug( StringDecoder.decode( "" ) + event.getClass().getName() );
	}
}
