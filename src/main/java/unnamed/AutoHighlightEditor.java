package unnamed;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.Timer;
import javax.swing.text.BadLocationException;

public abstract class AutoHighlightEditor extends AutoCompleteEditor implements DimensionListener {
    private SpellCheckHandler activeHelper;
    private static final UnderlinePainter highlightPainter = new UnderlinePainter(Color.red);
    Timer timer;

    public static boolean enabled = ClassAvailability.isClassPresent(Strings.get(""));

    private static void log(String msg) {
        Log.spellCheck.log(msg);
    }

    static {
        log(Strings.get("") + enabled);
    }

    public AutoHighlightEditor(SessionWindow frame) {
        super(frame);
        if (enabled && isAutoCheckEnabled()) {
            File dictionaryDir = AppSettings.getFileEnsuringDir(Strings.get(""));
            File[] files = dictionaryDir.listFiles();
            log(Strings.get("") + files.length + Strings.get("") + dictionaryDir + ")");
            for (File file : files) {
                if (FileUtil.hasExtension(file, Strings.get(""))) {
                    log(Strings.get("") + file);
                    activeHelper = ObjectCache.loadCached(file);
                    if (activeHelper != null) {
                        activeHelper.addErrorListener(this);
                    }
                    return;
                }
            }
        } else {
            log(Strings.get("") + enabled + Strings.get("") + isAutoCheckEnabled());
        }
        log(Strings.get(""));
    }

    @Override
    public void dispose() {
        super.dispose();
        if (activeHelper != null) {
            activeHelper.removeErrorListener(this);
            activeHelper = null;
        }
    }

    @Override
    public void onSizeChanged(int start, int end) {
        try {
            textPane.getHighlighter().addHighlight(start, end, highlightPainter);
        } catch (BadLocationException err) {
        }
    }

    public abstract boolean isAutoCheckEnabled();

    @Override
    public void handleKeyEvent(KeyEvent e) {
        super.handleKeyEvent(e);
        if (activeHelper != null && isAutoCheckEnabled()) {
            textPane.getHighlighter().removeAllHighlights();
            if (timer == null) {
                timer = new Timer(500, new HighlightRefreshAction(this));
            }
            timer.stop();
            timer.start();
        }
    }

    final void reapplyHighlight() {
        int selectionStart = textPane.getSelectionStart();
        int selectionEnd = textPane.getSelectionEnd();
        activeHelper.checkDocument(document);
        textPane.select(selectionStart, selectionEnd);
    }
}
