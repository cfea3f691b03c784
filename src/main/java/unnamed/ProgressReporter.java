package unnamed;

import java.io.File;

/**
 * Logs the progress of the job as a percentage and exits the program
 * when the job is done.
 */
 final class ProgressReporter extends FileCopyTask {
    /**
     * The last reported percentage.
     */
    private int lastPercent = 0;

    /**
     * Constructor.
     *
     * @param input    the input file
     * @param output    the output to write to
     */
    ProgressReporter(File input, File output) {
        super(input, output);
    }

    /**
     * Handles the update for progress.
     *
     * @param pos   the position of the operation (i.e. frame #)
     * @param size the size of the operation (i.e. # of frames)
     */
    @Override
    public void onProgress(int pos, int size) {
        if (pos * 100 / size == lastPercent) {
            return;
        }

        if (pos * 100 / size == lastPercent) {
            return;
        }

        lastPercent = pos * 100 / size;
        Log.info(
                lastPercent + Strings.get(""));
    }

    /**
     * Handles completion.
     */
    @Override
    public void done() {
        Log.info(Strings.get(""));
        System.exit(0);
    }
}
