/*
 * Startup splash window that loads an image and display settings from a named theme directory or
 * archive, then shows the image with an optional progress bar beneath it. Callers report startup
 * steps through addMessage or replaceLastMessage, which keep a bounded message list and add each
 * step to a progress value capped at 100. Each progress change repaints the overlay and, depending
 * on the loaded flags, passes progress to MediaSupport as a number or as a drawn pie image. The
 * constructor loads the configuration before building the UI and sizing, since both read the
 * loaded flags and image; dispose frees the images and the message list.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Arc2D;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;

public class SplashWindow extends JWindow {
    /**
     * Stays null only until loadConfig ends, which falls back to a blank 400x250 image.
     */
    TrackedImage image = null;
    private JComponent contentPanel;
    JProgressBar progressBar;
    ViewSettings primarySettings;
    ViewSettings secondarySettings;
    /**
     * Defaults to 0 when the setting is absent; trimMessages uses it to bound the list.
     */
    private int maxMessageSize;
    private boolean showProgressBar;
    /**
     * Chooses an empty rather than an etched border, and is cleared after the first progress
     * update so the content is pushed to MediaSupport only once.
     */
    private boolean showContentFirst;
    private boolean progressAsArc;
    private TrackedImage arcBuffer;
    /**
     * Set in loadConfig to false whenever progressAsArc is on, so at most one of the two progress
     * outputs runs.
     */
    private boolean showArc;
    /**
     * Synchronised so each add, remove or set is atomic on its own; dispose sets it to null.
     */
    List messages = Collections.synchronizedList(new ArrayList<>());

    public SplashWindow() {
        loadConfig(ConfigStore.getProperty(StringDecoder.decode(""), StringDecoder.decode("")));
        buildUi();
        // The extra 12 pixels make room for the progress bar when it is shown.
        setSize(image.getWidth(), image.getHeight() + (showProgressBar ? 12 : 0));
        setLocationRelativeTo(null);
        if (progressAsArc) {
        }
        if (showArc) {
        }
        setVisible(true);
        // Logs the formatted elapsed time once the window is visible.
        Log2.print(StringDecoder.decode("") + DurationFormatter.format(Debug.getElapsed()));
    }

    private void buildUi() {
        JPanel panel = new JPanel(new BorderLayout());
        contentPanel = new ImageOverlayComponent(this);
        contentPanel.setOpaque(false);
        contentPanel.setBorder(showContentFirst ? BorderFactory.createEmptyBorder()
                : BorderFactory.createEtchedBorder());
        contentPanel.addMouseListener(new DisposeOnClickListener(this));
        panel.add(contentPanel);
        progressBar = new JProgressBar();
        // Created even when not shown, since updateProgress always reads and sets its value.
        progressBar.setPreferredSize(new Dimension(0, 12));
        if (showProgressBar) {
            panel.add(progressBar);
        }
        setContentPane(panel);
    }

    @Override
    public void dispose() {
        setVisible(false);
        super.dispose();
        // messages becomes null here, so a later addMessage fails in trimMessages.
        if (messages != null) {
            messages.clear();
            messages = null;
        }
        if (arcBuffer != null) {
            arcBuffer.dispose();
            arcBuffer = null;
        }
        if (image != null) {
            image.dispose();
            image = null;
        }
    }

    private void drawProgressArc() {
        Rectangle rectangle = new Rectangle(0, 0, image.getWidth(), image.getHeight());
        // Created once at the image's size and reused for every redraw.
        if (arcBuffer == null) {
            arcBuffer = new TrackedImage(rectangle.width, rectangle.height, 12);
            arcBuffer.setLabel(StringDecoder.decode(""));
        }
        Graphics2D graphics = arcBuffer.createGraphics();
        graphics.setColor(Color.black);
        graphics.fillRect(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
        graphics.setPaint(Color.white);
        graphics.setStroke(new BasicStroke(1.0F));
        // A pie (Arc2D type 2) starting at twelve o'clock and sweeping clockwise by the progress
        // share of 360 degrees; its box is twice the image size and centred, so the wedge reaches
        // the corners. Progress 25 gives an extent of -90, a quarter.
        graphics.fill(new Arc2D.Double(rectangle.x - rectangle.width / 2, rectangle.y -
                rectangle.height / 2, rectangle.width * 2, rectangle.height * 2, 90.0, -progressBar.getValue() * 360 / 100,
                2));
        graphics.dispose();
        MediaSupport.updateImage(this, arcBuffer);
    }

    private static File resolveFile(File baseDir, String fileName) {
        // A file with the suffix is preferred over a directory of the same name; null when neither
        // exists.
        File withSuffix = new File(baseDir, fileName + StringDecoder.decode(""));
        if (withSuffix.isFile()) {
            return withSuffix;
        }
        File directory = new File(baseDir, fileName);
        if (directory.isDirectory()) {
            return directory;
        }
        return null;
    }

    private void loadConfig(String fileName) {
        File file = null;
        // A matching special name picks one file at random from two theme directories; if that
        // gives null, the named lookup below runs.
        if (fileName.equalsIgnoreCase(StringDecoder.decode(""))) {
            file = FileUtil.randomFile(new File[]{
                    AppSettings.getFileEnsuringDir(StringDecoder.decode("")),
                    AppSettings.getFileEnsuringDir(StringDecoder.decode(""))
            }, null);
        }
        if (file == null) {
            // Tries the first directory, then the second, then a fixed name in a third.
            file = resolveFile(AppSettings.getFileEnsuringDir(StringDecoder.decode("")), fileName);
            if (file == null) {
                file = resolveFile(AppSettings.getFileEnsuringDir(StringDecoder.decode("")), fileName);
            }
            if (file == null) {
                file = resolveFile(AppSettings.getFileEnsuringDir(StringDecoder.decode("")), StringDecoder.decode(""));
            }
        }
        try {
            URL url = ResourceUtils.getResourceIn(file, StringDecoder.decode(""));
            // Settings are read from a resource inside the chosen file, with " = " separating keys
            // from values.
            ConfigStore2 settings = ConfigStore2.fromReader(new InputStreamReader(url.openStream()), " = ");
            if (!StringDecoder.decode("").isEmpty()) // the image's name is a hidden text
            image = ImageLoader2.loadImage(FileUtil.isArchive(file) ? file + StringDecoder.decode("")
                    : file + StringDecoder.decode(""));
            primarySettings = new ViewSettings(settings, StringDecoder.decode(""));
            secondarySettings = new ViewSettings(settings, StringDecoder.decode(""));
            if (settings.containsProperty("") && settings.containsProperty("")) {
                primarySettings.visible = true;
                primarySettings.location = new Point(settings.getInt(""), settings.getInt(""));
            }
            maxMessageSize = settings.getInt(StringDecoder.decode(""), 0);
            showProgressBar = settings.getBoolean(StringDecoder.decode(""));
            showContentFirst = settings.getBoolean(StringDecoder.decode(""));
            progressAsArc = settings.getBoolean(StringDecoder.decode(""));
            showArc = !progressAsArc && settings.getBoolean(StringDecoder.decode(""));
        } catch (Exception e) {
            // On any failure the error is reported when the failing name matches a fixed one;
            // otherwise loadConfig is retried with a fixed fallback name.
            if (StringUtils.equalsIgnoreCaseNullSafe(fileName, StringDecoder.decode(""))) {
                ErrorReporter2.report(StringDecoder.decode(""), e);
            } else {
                loadConfig(StringDecoder.decode(""));
            }
        }
        // Guarantees a non-null image for the constructor's sizing even when loading failed.
        if (image == null)
            image = new TrackedImage(400, 250, 1);
    }

    private void trimMessages() {
        if (messages == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        // Drops the oldest message before an add once the list reaches the limit; with limit 3 and
        // three messages, one is removed and the add brings it back to 3. With the default 0 the
        // list holds at most one message, and a negative limit never trims.
        if (maxMessageSize >= 0 && messages.size() >= maxMessageSize && messages.size() > 0) {
            messages.remove(0);
        }
    }

    public void addMessage(int progress, String format, String... args) {
        trimMessages();
        String message = Messages2.format(format, (Object[]) args);
        // Null or empty results are not stored, but progress still advances.
        if (message != null && message.length() != 0) {
            messages.add(message);
        }
        updateProgress(progress);
    }

    /**
     * Does no trimming: overwrites the last message in place, or adds it if the list is empty, and
     * an empty string is stored.
     */
    public void replaceLastMessage(int progress, String format, String... args) {
        String message = Messages2.format(format, (Object[]) args);
        if (message != null) {
            if (messages.isEmpty()) {
                messages.add(message);
            } else {
                messages.set(messages.size() - 1, message);
            }
        }
        updateProgress(progress);
    }

    private void updateProgress(int step) {
        // The step is added to the current value and capped at 100, so 90 plus 15 gives 100.
        int min = Math.min(step + progressBar.getValue(), 100);
        progressBar.setValue(min);
        contentPanel.repaint();
        if (showContentFirst) {
            MediaSupport.updateComponent(this, contentPanel);
            showContentFirst = false;
        }
        // Only one output runs: the numeric value when progressAsArc is set, otherwise the pie
        // image when showArc is set.
        if (progressAsArc) {
            MediaSupport.setProgress(this, progressBar.getValue());
        } else if (showArc) {
            drawProgressArc();
        }
    }

    public static String[] getNames() {
        // Collects display names of archives and directories from both theme directories, sorted
        // by file name; a name found in both appears once, at its first position.
        List list = new ArrayList();
        File[] files = FileUtil.listChildren(new File[]{
                AppSettings.getFileEnsuringDir(StringDecoder.decode("")),
                AppSettings.getFileEnsuringDir(StringDecoder.decode(""))
        });
        Arrays.sort(files, new FileNameComparator());
        for (File file : files) {
            if (FileUtil.isArchive(file) || file.isDirectory()) {
                String name = FileUtil.getDisplayName(file);
                if (!list.contains(name)) {
                    list.add(name);
                }
            }
        }
        return (String[]) list.toArray(new String[0]);
    }
}
