/*
 * Base for a task that records a stream taken from a connection into a file. create builds a
 * LoggingTask for a media item and links it back to that item. runTask wraps a connection in a
 * RecordingStream and passes it to attemptTask. While a stream is opening it is held in
 * pendingTasks. The first stream that opens while no player is attached cancels the others still
 * pending and is attached; every other stream is disposed. setPlayer then gives the session its
 * output file from getFile, starts playback and starts the session. dispose sets pendingTasks to
 * null, after which attemptTask refuses every stream.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class FileTransferTask extends VideoPanelBase implements FileTarget
{

    /**
     * Streams whose open call is still in progress; null once dispose has run.
     */
    private List pendingTasks = new ArrayList();

    private final Item2 sourceSpec;

    private final Item2 targetSpec;

    public static FileTransferTask create(MediaItem mediaItem)
    {
        LoggingTask videoTask = new LoggingTask(mediaItem.getSource(), mediaItem.getTarget(), mediaItem);
        mediaItem.setTask(videoTask);
        return videoTask;
    }

    public FileTransferTask(Item2 _sourceSpec, Item2 _targetSpec)
    {
        sourceSpec = _sourceSpec;
        targetSpec = _targetSpec;
    }

    public FileTransferTask()
    {
        this(null, null);
    }

    @Override
    public String toString()
    {
        return Strings.decode("") + getTitle();
    }

    /* (non-Javadoc)
     * @see FileTarget#getFile()
     */
    @Override
    public File getFile()
    {
        // Returns null when the configuration flag is off or when either spec is missing.
        if(!ConfigStore.getBoolean(Strings.decode("")))
            return null;
        if(sourceSpec == null || targetSpec == null)
            return null;
        // The path is a settings directory looked up by the source name, then a subdirectory named
        // after the target, then a file name built from the current timestamp, so each call yields
        // a new file.
        File file = new File(AppSettings.getFileWithValue(Strings.decode(""), sourceSpec.getName()), targetSpec.getName());
        file = new File(file, Strings.decode("") + DateUtils.nowTimestamp() + Strings.decode(""));
        return file;
    }

    /* (non-Javadoc)
     * @see FileTarget#getTitle()
     */
    @Override
    public String getTitle()
    {
        return targetSpec != null ? targetSpec.getName() : null;
    }


    protected void logError(IOException ioexception)
    {
        log(Strings.decode(""));
        System.err.println(Strings.decode(""));
        ioexception.printStackTrace();
    }

    public boolean runTask(ConnectionThread connectionThread, String s)
    {
        log(Strings.decode("") + connectionThread.getConnectionInfo());
        try
        {
            // The stream's boolean argument is true exactly when s is null.
            return attemptTask(new RecordingStream(connectionThread, s == null), s);
        }
        catch(IOException ioexception)
        {
            logError(ioexception);
            return false;
        }
    }

    protected boolean attemptTask(RecordingStream recordingStream, String s)
    {
        if(pendingTasks == null)
            return false;

        // player is inherited state; once a player is attached, any new stream is refused at once.
        if(player != null)
        {
            new RuntimeException(Strings.decode("")).printStackTrace();
            log(Strings.decode(""));
            return false;
        }
        pendingTasks.add(recordingStream);
        // While open runs, the stream stays in pendingTasks, so a competing attempt that succeeds
        // first can cancel it.
        boolean result = recordingStream.open(s);
        pendingTasks.remove(recordingStream);

        if(result)
        {
            // player is checked again because another attempt may have attached a stream while
            // this one was opening.
            if(player == null)
            {
                // Cancel any streams still pending before taking this one
                while(!pendingTasks.isEmpty())
                    ((RecordingStream)pendingTasks.remove(0)).cancel();
                attachStream(recordingStream);
                return true;
            }
            log(Strings.decode(""));
        }
        else
        {
            log(Strings.decode(""));
        }

        // Reached by every stream that failed to open or lost the race, so only the attached
        // stream survives.
        recordingStream.dispose();
        return false;
    }

    @Override
    public void setPlayer(AbstractSocketSession abstractsocketsession)
    {
        super.setPlayer(abstractsocketsession);
        // The output file has to be set before the session starts, so the session knows where to
        // write from the first data on. getFile may give null here.
        abstractsocketsession.setOutputFile(getFile());
        startPlayback();
        abstractsocketsession.start();
    }

    private void log(String s)
    {
        AppLog.MAIN.log(Strings.decode("") + s);
    }

    @Override
    public void dispose()
    {
        if(pendingTasks != null)
        {
            pendingTasks.clear();
            pendingTasks = null;
        }
        super.dispose();
    }

}
