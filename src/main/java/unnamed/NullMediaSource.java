/*
 * Media source that reads its title and playing state from PlayerStatus; it has neither a previous
 * nor a next provider, and both getters return null.
 */
package unnamed;

final class NullMediaSource implements MediaSource2
{
    public String getTitle()
    {
        return PlayerStatus.currentTitle();
    }

    public FileProvider getNext()
    {
        return null;
    }

    public FileProvider getPrevious()
    {
        return null;
    }

    @Override
    public String toString()
    {
        return Messages2.getText(Strings.decode(""));
    }

    public boolean isPlaying()
    {
        return PlayerStatus.isPlaying();
    }

    public String getArtist()
    {
        return Strings.decode("");
    } 
}
