package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Highlighter;

public class DocumentView2 extends AbstractTransferHandler {

    Application mainWindow;
    SessionWindow context;
    HtmlLogPane pane;
    private FlashPlayerView helper;
    LinkPopupMenu lastTab;
    String lastPath = null;


    public DocumentView2(SessionWindow context, Application mainWindow) {
        this.mainWindow = mainWindow;
        this.context = context;
        setupPane();
    }


    private void setupPane() {
        pane = new LinkAwareHtmlLogPane(this, ConfigStore.getInt(Strings.decode(""), 13));
        if (ConfigStore.getBoolean(Strings.decode(""))) {
            pane.setOpaque(true);
            pane.setBackground(ColorUtils.getColorProperty(ConfigStore.getProperties(), Strings.decode("")));
        }
        if (context != null)
            pane.addMouseListener(new PaneMouseListener(this));
        pane.addKeyListener(new PaneKeyListener(this));
        pane.addKeyListener(new PaneKeyNavigationListener(this));
    }


    /**
     * Performs resource deallocation.
     */
    @Override
    public void dispose() {
        pane.dispose();
    }


    public void addHtmlTab(Item2 identity, String title, String html) {
        TextResult text = new TextResult(this, title, identity, html);
        pane.queueUpdate(text);
    }


    @Override
    public void loadFile(File file, Item2 identity) {
        try {
            FileRecord frow = new FileRecord(file);
            String location = FileUrlUtils.normalizePath(frow.getId());
            String originalFilename = frow.getTitle();
            addHtmlTab(identity, Strings.decode(""),
                    Strings.decode("") + location + Strings.decode("") + originalFilename + Strings.decode("") +
                    Messages2.getText(Strings.decode("")) + Strings.decode(""));
        } catch (Exception e) {
            System.err.println(Strings.decode(""));
            e.printStackTrace();
        }
    }


    @Override
    public void attachFile(Item2 identity, File location) {
        addHtmlTab(identity, Strings.decode(""),
                Strings.decode("") + FileUrlUtils.normalizePath(location.toString()) + Strings.decode(""));
    }


    public boolean handleLink(String url) {
        if (!Strings.decode("").isEmpty() && url.startsWith(Strings.decode(""))) {
            String encodedPath = url.substring(17);
            String protocol = Base64.getString(encodedPath.substring(0, encodedPath.indexOf("/")));
            String queryString = encodedPath.substring(encodedPath.indexOf("/") + 1);
            AddFileDialog dialog = new AddFileDialog();
            dialog.fillFields(queryString, protocol);
            dialog.setVisible(true);
            return true;
        } else if (!Strings.decode("").isEmpty() && url.startsWith(Strings.decode(""))) {
            String path = url.substring(12);
            // unpack resource if path refers to an application resource
            if (FileUtil.isPackedPath(path)) {
                try {
                    byte[] packedFile = ResourceLoader.readBytes(path);
                    File temp = File.createTempFile(Strings.decode(""), Strings.decode(""));
                    FileUtil.writeBytes(temp, packedFile);
                    path = temp.toString();
                } catch (IOException e) {
                    ErrorReporter2.handleException(Strings.decode(""));
                    return true;
                } catch (Exception e) {
                    ErrorReporter2.handleException(Strings.decode(""));
                    return true;
                }
            }
            AppLog.linkLog.log(Strings.decode("") + (context != null) + ", " + Platform.isWindows() + "," + ConfigStore.equalsSetting(Strings.decode(""), Strings.decode("")));
            if (context != null && Platform.isWindows() && ConfigStore.equalsSetting(Strings.decode(""), Strings.decode(""))) {
                try {
                    if (helper == null)
                        helper = new FlashPlayerView(context);
                    helper.loadFlash(path);
                } catch (Throwable e) {
                    ErrorReporter2.report(Strings.decode(""), e);
                }
            } else {
                try {
                    BrowserLauncher.openEditor(new File(path).getCanonicalPath());
                } catch (IOException e) {
                    // do nothing
                }
            }
            return true;
        }
        return false;
    }


    public void openDocument(Application main, Item2 iLog, CachedResource rLog) {
        EdtUtils.invokeSafely(Strings.decode("") + rLog.getSource(), new DocumentLoadTask(this, main, iLog, rLog));
    }


    final void insertLinks(Application context, Item2 identity, CachedResource rlog) {
        String sessPath = HtmlUtil.escapeXml(rlog.getSource());
        String tag = Strings.decode("") + rlog.getName() + Strings.decode("") + sessPath + Strings.decode("");
        List entries = pane.getPendingBlocks();
        for (int i = 0; i < entries.size(); i++) {
            HtmlSegment curPart = null;
            try {
                curPart = (HtmlSegment) entries.get(i);
                if (curPart.matches(identity.getName())) {
                    int pos = 0;
                    File cachedFile = null;
                    int startPos;
                    while ((startPos = curPart.text.indexOf(tag, pos)) != -1) {
                        if (cachedFile == null)
                            cachedFile = context.getPermissions().save(rlog);
                        if (cachedFile != null && !MarkupText.needsEscape(curPart.text, startPos)
                                && !ImageFileUtils.isAnimated(cachedFile)) {
                            HtmlSegment newSeg = new HtmlSegment();
                            newSeg.setStart(curPart.getStart());
                            newSeg.pattern = curPart.pattern;
                            newSeg.setEnd(curPart.getEnd() - sessPath.length() + 1);
                            String mod = Strings.decode("") +
                                    Base64Encoder.getString(rlog.getSource()) + "/" + cachedFile +
                                    Strings.decode("") + MarkupText.removeSpaces(cachedFile.toString()) + Strings.decode("");
                            newSeg.text = curPart.text.substring(0, startPos) + mod + curPart.text.substring(startPos + tag.length());
                            entries.set(i, newSeg);
                            try {
                                pane.getHtmlDocument().remove(curPart.getStart(), curPart.getLength());
                            } catch (BadLocationException e) {
                                return;
                            }
                            pane.getHtmlEditorKit().insertHTML(pane.getHtmlDocument(), newSeg.getStart(),
                                    newSeg.text, -1, -1, null);
                            for (Iterator it = entries.subList(i + 1, entries.size()).iterator(); it.hasNext();) {
                                HtmlSegment next = (HtmlSegment) it.next();
                                next.update(sessPath.length() - 1);
                            }
                            curPart = newSeg;
                        } else
                            pos = startPos + 1;
                    }
                }
            } catch (Exception e) {
                System.err.println(Strings.decode(""));
                if (curPart != null)
                    System.err.println(Strings.decode("") + curPart.text);
                System.err.println(Strings.decode("") + tag);
                e.printStackTrace();
            }
        }
        reloadContent();
    }


    public void zoomIn() {
        // not supported
    }


    public void zoomOut() {
        // not supported
    }


    public String localize(String text) {
        return HtmlUtil.escapeText(text, false);
    }


    public void applyValue(SourceItem location, String value) {
        addDatedTab(location, value, null);
    }


    @Override
    public boolean isTextMode() {
        return false;
    }


    public void addDatedTab(SourceItem identity, String text, Date fileTime) {
        pane.queueUpdate(new DateTextResult(this, identity, text, fileTime));
    }


    public void applySettings(Item2 identity, NoteMessage item) {
        addTabWithFlag(identity, item, false);
    }


    public void addTabWithFlag(Item2 identity, NoteMessage item, boolean added) {
        ErrorTextResult text = new ErrorTextResult(this, item, identity, added);
        pane.queueUpdate(text);
    }


    @Override
    public void setTitle(String filter) {
        try {
            Highlighter hilite = pane.getHighlighter();
            Highlighter.Highlight[] hilites = hilite.getHighlights();
            for (int i = 0; i < hilites.length; i++) {
                Highlighter.Highlight h = hilites[i];
                if (h.getPainter() instanceof PatternHighlightPainter)
                    hilite.removeHighlight(h);
            }
            if (filter.length() > 0) {
                // now try highlighting new
                String str = pane.getPlainText();
                int offs = 0;
                while ((offs = str.indexOf(filter, offs)) != -1) {
                    hilite.addHighlight(offs, offs + filter.length(), new PatternHighlightPainter(this));
                    offs += filter.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setFontSize(int size) {
        pane.setMaxBlocks(size);
    }


    public void setText(String text) {
        pane.setText(text);
    }


    public void clearText() {
        pane.clearText();
    }


    public JComponent getComponent() {
        return pane.getScrollPane();
    }


    public void reloadContent() {
        pane.scrollToBottom();
    }

}
