/*
 * Runs as a thread. It takes the frame size and rate from MediaFileInfo and feeds the frames, as a
 * FrameStream, through an inline pull source into a realized JMF processor set to QuickTime. The
 * processor's output goes to the target through a data sink. run waits in 100 ms steps until the
 * stream reports its end, then closes processor and sink and calls done. Subclasses supply
 * onProgress and done.
 */
package unnamed;

import java.io.File;

import javax.media.DataSink;
import javax.media.Format;
import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.Processor;
import javax.media.ProcessorModel;
import javax.media.Time;
import javax.media.protocol.ContentDescriptor;
import javax.media.protocol.FileTypeDescriptor;
import javax.media.protocol.PullBufferDataSource;
import javax.media.protocol.PullBufferStream;

/** Turns a recorded file of frames into a movie file through JMF; subclasses show the progress and the end. */
public abstract class FileCopyTask extends Thread {
    final File source;
    final File target;
    /**
     * Built from the source in the constructor; run takes the width, height and frame rate from
     * it.
     */
    final MediaFileInfo reader;

    public FileCopyTask(File source, File target) {
        this.source = source;
        this.target = target;
        reader = new MediaFileInfo(source);
    }

    public abstract void onProgress(int value, int maximum);

    public abstract void done();

    /** From the command line: the two arguments after the first name the recording and the movie. */
    public static void startFromArgs(String[] args) {
        // args[0] is not read here, and fewer than three arguments throw an
        // ArrayIndexOutOfBoundsException.
        new ProgressReporter(new File(args[1]), new File(args[2])).start();
    }

    @Override
    public void run() {
        try {
            final FrameStream stream = new FrameStream(this, reader.width, reader.height, reader.getFrameRate(),
                    new BaseInputStream(source));
            // The source does nothing on connect, start or stop, and it has no controls. The
            // processor pulls everything from the one stream, whose content is raw and whose
            // duration is unknown.
            PullBufferDataSource frames = new PullBufferDataSource() {
                public PullBufferStream[] getStreams() {
                    return new PullBufferStream[] { stream };
                }

                public String getContentType() {
                    return ContentDescriptor.RAW;
                }

                public void connect() {
                }

                public void disconnect() {
                }

                public void start() {
                }

                public void stop() {
                }

                public Object getControl(String type) {
                    return null;
                }

                public Object[] getControls() {
                    return new Object[0];
                }

                public Time getDuration() {
                    return DURATION_UNKNOWN;
                }
            };
            // The processor is asked for the stream's own format as its one track format and for
            // QuickTime as its output type; this call returns only once the processor is realized.
            Processor processor = Manager.createRealizedProcessor(new ProcessorModel(frames,
                    new Format[] { stream.getFormat() }, new FileTypeDescriptor(FileTypeDescriptor.QUICKTIME)));
            // The sink takes the processor's output data source, which exists only on a realized
            // processor, so the sink is made after it.
            DataSink sink = Manager.createDataSink(processor.getDataOutput(), new MediaLocator(target.toURI().toURL()));
            // The sink is opened and started before the processor starts, so it is ready for the
            // first data.
            sink.open();
            sink.start();
            processor.start();
            // The end is known only by asking the stream, once every 100 ms, so closing can follow
            // the last frame by up to that long.
            while (!stream.endOfStream()) {
                Thread.sleep(100);
            }
            processor.close();
            sink.close();
            done();
        } catch (Exception e) {
            // On any failure the error is reported and done is not called.
            ErrorReporter2.report(e);
        }
    }
}
