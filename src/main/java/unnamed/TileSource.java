package unnamed;

import java.util.Map;

/**
 * Loads tiles and looks them up by position.
 */
public interface TileSource
{
	static public final Map cache = new HandlerRegistry();

	/**
	 * Loads a tile from the given data.
	 * @param tileLoc tile data
	 * @param listener tile listener to pass tile to once loaded
	 * @see #getTile
	 */
	abstract public void load(byte[] tileLoc, TrackedImage listener);


	/**
	 * Gets a tile.
	 * @param x tile's x position
	 * @param y tile's y position
	 * @return the tile's image
	 * @see #load
	 */
	abstract public TrackedImage getTile(int x, int y);
}
