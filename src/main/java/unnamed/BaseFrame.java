package unnamed;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.JPanel;

public abstract class BaseFrame extends FocusAwareWindow implements ItemModel
{
	protected JPanel panel;
	protected Presenter presenter;

	//~ Methods ----------------------------------------------------------------

	/** Hides the frame. */
	public void hideFrame()
	{
	    setFrameVisible( false , false );
	}

	/** See <code>setFrameVisible</code>. */
	public void showFrame( boolean anim ) {
		setFrameVisible( true , anim );
	}

	private void setFrameVisible( boolean v , final boolean anim ) {
		AppLog.DEFAULT.log( StringDecoder.decode( "" ) + v + StringDecoder.decode( "" ) + anim + ")" );
	    if ( v && App.isIconified() ) {
	        v = false;
	    }
	    if ( this.isVisible() == v ) {
	        return;
	    }
	    try {
			EdtUtils.invokeSafely( StringDecoder.decode( "" ) , new FrameVisibilityTask( this , anim , v ) );
		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}

	@Override
	public void setExtendedState( int state )
	{
		AppLog.DEFAULT.log( StringDecoder.decode( "" ) + state + StringDecoder.decode( "" ) + Toolkit.getDefaultToolkit().isFrameStateSupported( state ) + ")" );
		super.setExtendedState( state );
	}

	/** Returns the center point of the frame window, if present, or <code>null</code>. */
	public Point getCenterPoint()
	{
		if ( isVisible() )
		{
			Point p = getLocation();
			Dimension d = getSize();
			p.x += d.width / 2;
			p.y += d.height / 2;
			return p;
		}
		return null;
	}

    /**
     *  Set the visibility of the window.
     *
     *  @param  isVisible   <tt>true</tt> if the window is to be displayed;
     *                      <tt>false</tt> if it is to be hidden
     */
    @Override
    public void setVisible( boolean isVisible )
    {
        super.setVisible( isVisible );
        if ( isVisible )
        {
            cascadeLocation();
        }
    }

    /** Applies the configured opacity to this frame. */
    public void cascadeLocation()
    {
        MediaSupport.setOpacity( this , getSettings().getInt( StringDecoder.decode( "" ) , 100 ) );
    }

    /** Brings this frame to the front. */
    public void bringToFront( SessionWindow requestor )
    {
		if ( getExtendedState() == Frame.ICONIFIED )
		{
			setExtendedState( Frame.NORMAL );
		}

		toFront();
    }

	public boolean isPresenterReady(){
		return presenter.isReady();
	}

	public Presenter getPresenter(){
		return presenter;
	}

	public PresenterModel getPresenterModel(){
		if(presenter == null )throw new NullPointerException( StringDecoder.decode( "" ) );
		return presenter.getModel();
	}

}
