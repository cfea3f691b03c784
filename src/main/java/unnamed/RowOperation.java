package unnamed;

/** An operation that makes a new image from a loaded one, such as a scaled copy; ImageLoader2 caches its result. */
public interface RowOperation
{
	TrackedImage apply( TrackedImage image );
}
