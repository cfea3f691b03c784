package unnamed;

import java.awt.Image;

/**
 * Manages instances of session windows.
 */
public class MainWindowManager extends AbstractDocumentManager {

    /** Whether sessions are shown in a tabbed frame. */
    public boolean useLocal;

    /** Whether the global tabbed frame is used instead of the local one. */
    public boolean useGlobal;

    Application project;

    /** Local tabbed frame. */
    public TabbedFrame localView;

    /** Global tabbed frame. */
    public static TabbedFrame globalView;

    /** Caches item hierarchy filter text. */
    private String filterText = null;

    public MainWindowManager(Application r, ClientContext ctx)
    {
        super(ctx, new ModuleRegistry(new SessionWindow[0]));
        this.project = r;
        init();
        setIconImage(IconLoader.loadImage(Strings.get("")));
    }

    public PropertyStore getSettings()
    {
        return project.getSettings();
    }

    /**
     * Create entry for a chat session.
     */
    @Override
    public SessionWindow createEntryFor(ChatSession session)
    {
        return new SessionWindow(project, session);
    }

    @Override
    public SessionWindow createEntry(Item2 item, boolean open)
    {
        AppLog.debugLog.log(Strings.get("") + item);
        if (StringUtils.equalsIgnoreCaseNullSafe(project.getProfileName(), item.getIdentity())) {
            return null;
        }

        return new SessionWindow(project, item, open);
    }

    /**
     * Update views according to the updated settings.
     */
    public void onSettingsChanged()
    {
        boolean oldLocalWnd = this.useLocal;
        boolean oldUseGlobal = this.useGlobal;
        reload();
        if (oldLocalWnd && oldUseGlobal != useGlobal) {
            TabbedFrame sourceView = oldUseGlobal? globalView : localView;
            TabbedFrame targetView = useGlobal? globalView : localView;
            sourceView.saveWindowState();
            SessionWindow wrappers[] = (SessionWindow[]) cache.getAll();
            for (int index = 0; index < wrappers.length; index++) {
                SessionWindow wrp = wrappers[ index];
                wrp.switchView(targetView, false);
                wrp.updateStatus();
            }
        }

        if (oldLocalWnd != useLocal) {
            try {
                TabbedFrame modelView = useGlobal? globalView : localView;
                SessionWindow wrappers[] = (SessionWindow[]) cache.getAll();
                for (int index = 0; index < wrappers.length; index++) {
                    SessionWindow wrp = wrappers[ index];
                    if (wrp.isSameOwner(project)) {
                        wrp.switchView(useLocal? modelView : new TabbedFrame(), false);
                    }
                }
            } catch (Exception err) {
                ErrorReporter2.report(Strings.get(""), err);
            }
        }
    }

    public void refreshTabs()
    {
        if (useLocal) {
            localView.cascadeLocation();
        } else {
            SessionWindow wrappers[] = (SessionWindow[]) cache.getAll();
            for (int index = 0; index < wrappers.length; index++) {
                SessionWindow wrp = wrappers[ index];
                wrp.getSession().cascadeLocation();
            }
        }
    }

    public static void refreshGlobal()
    {
        if (globalView != null) {
            globalView.cascadeLocation();
        }
    }

    public void repaintViews()
    {
        if (useLocal) {
            localView.repaint();
            globalView.repaint();
        } else {
            SessionWindow wrappers[] = (SessionWindow[]) cache.getAll();
            for (int index = 0; index < wrappers.length; index++) {
                SessionWindow wrp = wrappers[ index];
                wrp.getSession().repaint();
            }
        }
    }

    /** Create the local view and, once, the global view. */
    public void init()
    {
        localView = new TabbedFrame();
        if (globalView == null) {
            globalView = new TabbedFrame();
            globalView.setBaseTitle(Messages2.getText(Strings.get("")));
        }
    }

    /** Read the view options from the settings. */
    public void reload()
    {
        useLocal = getSettings().getBoolean(Strings.get(""));
        useGlobal = getSettings().getBoolean(Strings.get(""));
    }

    public void loadSettings()
    {
        reload();
        localView.scheduleStartup();
        if (!globalView.isVisible()) {
            globalView.scheduleStartup();
        }
    }

    public void setIconImage(Image image)
    {
        globalView.setIconImage(image);
        localView.setIconImage(image);
    }

    public ItemModel currentView()
    {
        return useLocal? activeView() : new TabbedFrame();
    }

    public TabbedFrame activeView()
    {
        return useGlobal? globalView : localView;
    }

    /**
     * Set filter for all chat sessions in the application.
     */
    public void setFilter(String text)
    {
        boolean equal = !StringUtils.equalsNullSafe(filterText, text);
        SessionWindow sessions[] = (SessionWindow[]) cache.drainDeferred();
        for (int index = 0; index < sessions.length; index++) {
            SessionWindow s = sessions[ index];
            Log.debugIfEnabled(Strings.get("") + s + ", "
                                + equal);
            if (equal) {
                globalView.track(s);
                localView.track(s);
                s.closeAndDiscard();
            } else {
                AppLog.traceLog.log(Strings.get("")
                                    + s.getIdOrName());
                s.reregisterListeners();
                AppLog.traceLog.log(Strings.get("") + s.getIdOrName());
                cache.register(s);
            }
        }

        filterText = text;
        localView.setBaseTitle(Messages2.format(Strings.get(""), text));
    }

    public void deactivateTabs()
    {
        setTabsActive(false);
    }

    /**
     * Update a session's status.
     */
    public void setTabsActive(boolean active)
    {
        try {
            SessionWindow wrappers[] = (SessionWindow[]) cache.getAll();
            for (int index = 0; index < wrappers.length; index++) {
                SessionWindow wrp = wrappers[ index];
                if (active) {
                    wrp.cancelAndClose();
                } else {
                    wrp.closeAndDiscard();
                }
            }

            if (active && useLocal) {
                TabbedFrame frame = activeView();
                if (frame != null) {
                    frame.saveWindowState();
                }
            }
        } catch (Exception err) {
            ErrorReporter2.report(Strings.get("") + active + ")", err);
        }
    }

    /** Add session to internal session list. */
    public void addTab(SessionWindow open)
    {
        super.addEntry(open);
        open.getSession().track(open);
    }

    @Override
    public void dispose()
    {
        super.dispose();
        if (localView != null) {
            localView.dispose();
            localView = null;
        }
    }

    @Override
    public void addEntry(ChatSession2 entry)
    {
        addTab((SessionWindow) entry);
    }
}
