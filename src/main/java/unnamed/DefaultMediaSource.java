/*
 * Media source that reads its title and playing state from MediaControl. It has no previous item,
 * and getNext returns a new ConfigFileSource wrapping this source on each call.
 */
package unnamed;

final class DefaultMediaSource implements MediaSource2
{
    public String getTitle()
    {
        return MediaControl.getNowPlaying();
    }

    public FileProvider getPrevious()
    {
        return null;
    }

    public FileProvider getNext()
    {
        return new ConfigFileSource(this);
    }

    @Override
    public String toString()
    {
        return Messages2.getText(Strings.decode(""));
    }

    public boolean isPlaying()
    {
        return MediaControl.isPlaying();
    }

    public String getArtist()
    {
        return Strings.decode("");
    }
}
