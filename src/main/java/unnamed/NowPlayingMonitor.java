package unnamed;

import java.io.File;
import java.util.Iterator;

public class NowPlayingMonitor extends LineCycler {
    private RateLimiter throttle = new RateLimiter(15000);
    private boolean reported;

    public NowPlayingMonitor(Application tm) {
        super(tm);
    }

    @Override
    public String getName() {
        return Strings.get("") + source.getConnection();
    }

    @Override
    public void start() {
        reported = false;
        super.start();
    }

    @Override
    public boolean advance() {
        String str;
        log(Strings.get(""));
        if (!source.isConnected()) {
            return false;
        }
        if (source.getConnection() == null) {
            NullPointerException e = new NullPointerException(Strings.get("") + source.isConnected());
            e.printStackTrace();
            return false;
        }
        log(Strings.get(""));
        StatusMode field = StatusMode.fromName(source.getSettings().getProperty(Strings.get(""), Strings.get("")));
        String lineStr = Messages2.translate(getCurrentLine());
        if (field == StatusMode.MEDIA) {
            str = currentMediaTitle();
        } else {
            str = null;
        }
        String lastLine = source.getStatusProperties().getProperty(Strings.get(""));
        String lastMedia = source.getStatusProperties().getProperty(Strings.get(""));
        boolean lineChanged = !StringUtils.equalsNullSafe(lastLine, lineStr);
        boolean mediaChanged = !StringUtils.equalsNullSafe(lastMedia, str);
        log(Strings.get("") + lineChanged);
        debug(Strings.get("") + lineStr + Strings.get("") + lastLine);
        log(Strings.get("") + mediaChanged);
        debug(Strings.get("") + str + Strings.get("") + lastMedia);
        log(Strings.get("") + reported);
        if (lineChanged || mediaChanged || !reported) {
            if (source.getSettings().getBoolean(Strings.get(""))) {
                MediaSource2 provider = findCurrentMedia();
                if (provider != null) {
                    FileProvider state = provider.getNext();
                    if (state != null) {
                        File file = state.getFile();
                        if (file != null) {
                            source.media.setPath(file.getAbsolutePath());
                        }
                    }
                }
            }
            if (throttle.check()) {
                log(Strings.get("") + lineStr + ", " + str);
                source.getPresence().update(lineStr, str);
                reported = true;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void log(String text) {
        Log.nowPlaying.log(text);
    }

    @Override
    protected void debug(String text) {
        Log.nowPlaying.debug(text);
    }

    public void refreshTitle() {
        String selected = source.getStatusProperties().getProperty(Strings.get(""));
        String override = source.getSettings().getProperty(Strings.get(""));
        setLines(pickValue(override, selected, ""));
    }

    private static String pickValue(String fallback, String preferred, String dflt) {
        if (preferred == null && fallback == null) {
            return dflt;
        }
        if (preferred != null && (fallback == null || !fallback.contains("%") && !fallback.contains("\n"))) {
            return preferred;
        } else {
            return fallback;
        }
    }

    @Override
    public void setLines(String title) {
        source.getSettings().setProperty(Strings.get(""), title);
        super.setLines(title);
    }

    public MediaSource2 findCurrentMedia() {
        String format = source.getSettings().getProperty(Strings.get(""), Strings.get(""));
        Iterator i = MediaPlayers.getEnabledProviders().iterator();
        while (i.hasNext()) {
            MediaSource2 obj = (MediaSource2) i.next();
            if (format.equals(obj.toString())) {
                return obj;
            }
        }
        return null;
    }

    public String currentMediaTitle() {
        String str = null;
        if (source.getSettings().getProperty(Strings.get(""), Strings.get("")).equals(Messages2.getText(Strings.get("")))) {
            str = ProcessRunner.runCommand(source.getSettings().getProperty(Strings.get("")));
        } else {
            MediaSource2 provider = findCurrentMedia();
            if (provider != null && (!source.getSettings().getBoolean(Strings.get("")) || provider.isPlaying())) {
                str = provider.getTitle();
            }
        }
        return StringUtils.equalsNullSafe(str, "") ? null : str;
    }
}
