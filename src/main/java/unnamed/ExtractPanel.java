package unnamed;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/** Shows how far a recording has been turned into a movie: a bar in percent and a line of text. */
public class ExtractPanel extends JPanel {
    final JProgressBar progressBar = new JProgressBar(0, 100);
    final JLabel label = new JLabel();
    final File sourceFile;
    final File targetFile;

    ExtractPanel(File sourceFile, File targetFile) {
        super(new BorderLayout());
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        add(progressBar, BorderLayout.NORTH);
        add(label);
    }

    /** Asks for a recording and the movie to write, then shows the progress in a window while it is written. */
    public static void chooseAndExtract() {
        File source = FileDialogs.openFile(new File(AppSettings.getCurrentDirectory()), MediaFileInfo.FILTER);
        if (source == null) {
            return;
        }
        File target = FileDialogs.saveFile(source.getParentFile());
        if (target == null) {
            return;
        }
        ExtractPanel panel = new ExtractPanel(source, target);
        WindowUtils2.createFrame(panel, Messages2.getText(Strings.get("")), 400, 100);
        new CopyProgressWorker(panel, source, target).start();
    }
}
