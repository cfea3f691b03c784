/*
 * Drives a JMF processor from configured to realized and then feeds its RTP output to the
 * manager's send stream. waitForState blocks on lock until the processor reaches the target state
 * or failed is set, so lock must be notified when either changes. start returns false as soon as
 * either wait ends with failed set.
 */
package unnamed;

import javax.media.Controller;
import javax.media.Format;
import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.Processor;
import javax.media.control.TrackControl;
import javax.media.protocol.ContentDescriptor;
import javax.media.rtp.RTPManager;
import javax.media.rtp.SendStream;

/**
 * Sends a media file over RTP, from the start again each time it ends.
 */
public class RtpSender
{
	boolean failed = false;

	final Object lock = new Object();

	Processor processor;

	/** Starts sending the media through the manager; false when the processor fails. */
	public boolean start( MediaLocator media, RTPManager manager ) throws Exception
	{
		processor = Manager.createProcessor( media );
		processor.addControllerListener( new MediaControllerListener( this ) );
		processor.configure();
		if( !waitForState( Processor.Configured ) )
			return false;
		processor.setContentDescriptor( new ContentDescriptor( ContentDescriptor.RAW_RTP ) );
		TrackControl[] tracks = processor.getTrackControls();
		for( int i = 0; i < tracks.length; i++ )
		{
			// Each track takes its first supported format, and a track with no formats is disabled
			// and not sent.
			Format[] formats = tracks[i].getSupportedFormats();
			if( formats.length > 0 )
				tracks[i].setFormat( formats[0] );
			else
				tracks[i].setEnabled( false );
		}
		processor.realize();
		if( !waitForState( Controller.Realized ) )
			return false;
		// The processor's data output goes out as send stream 0, which is started before the
		// processor.
		SendStream stream = manager.createSendStream( processor.getDataOutput(), 0 );
		stream.start();
		processor.start();
		return true;
	}

	private boolean waitForState( int state ) throws InterruptedException
	{
		synchronized( lock )
		{
			// A loop rather than a single check, so a wake-up before the state is reached just
			// waits again.
			while( !failed && processor.getState() < state )
				lock.wait();
		}
		return !failed;
	}
}
