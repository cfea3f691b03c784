package unnamed;

/**
 * A media player the program can ask what it plays; its toString() is the player's name,
 * which the settings keep.
 */
public interface MediaSource2
{
    String getTitle();

    String getArtist();

    boolean isPlaying();

    /** The file of the current track, or null. */
    FileProvider getNext();

    FileProvider getPrevious();
}
