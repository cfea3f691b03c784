package unnamed;

/** Scales an image to a fixed height, keeping the aspect. */
final class ColorDepthOp implements RowOperation
{
	final int height;

	ColorDepthOp( int height )
	{
		this.height = height;
	}

	public TrackedImage apply( TrackedImage image )
	{
		return image.scaleTo( height, true );
	}
}
