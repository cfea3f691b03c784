package unnamed;

/** Scales an image to a width and height; a size of -1 follows the other one, keeping the aspect. */
final class ResizeOp implements RowOperation
{
	final int width;
	final int height;
	final int quality;

	ResizeOp( int width, int height, int quality )
	{
		this.width = width;
		this.height = height;
		this.quality = quality;
	}

	public TrackedImage apply( TrackedImage image )
	{
		int w = width == -1 ? height * image.getWidth() / image.getHeight() : width;
		int h = height == -1 ? width * image.getHeight() / image.getWidth() : height;
		return ImageScaler2.scaleWithSteps( image, Math.max( 1, w ), Math.max( 1, h ), image.getChannelCount(), quality > 1 );
	}
}
