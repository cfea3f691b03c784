/*
 * Keeps an ordered list of MenuHost tabs in step with a JTabbedPane, so a tab pane index can be
 * mapped back to its MenuHost. removeTab appends a tab to both the list and the pane, selectTab
 * removes it from both and disposes it, and getTab and getSelectedTab look up the list by the
 * pane's index. Because of this, anything that reorders or removes tabs must change both in the
 * same way. Selection listeners are kept in a lazily created list and called from
 * notifyTabSelected after the tab's own onSelected.
 */
package unnamed;

import java.awt.Color;
import java.awt.Insets;
import java.awt.Window;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;

/**
 * Helper class for hosting a list of tab items. It is associated with a {@link JTabbedPane}.
 * It is also listener capable in that other classes can attach change listeners on this
 * component, of the {@link ResultCallback} kind. This logic is somewhat duplicated though
 * in the tabbed pane's selection model which offers the same opportunity.
 */
public class TabContainer implements TabbedContainer {
    protected JTabbedPane tabbedPane;
    /**
     * Must hold the tabs in the same order as tabbedPane, because getTab indexes it with pane
     * indexes.
     */
    protected List tabs = new ArrayList();

    /**
     * Null until the first listener is added through setTabStyle.
     */
    protected List listeners;

    public TabContainer() {
        this(false, false);
    }

    public TabContainer(boolean skinned, boolean noTabInsets) {
        // When enabled, a UIManager insets entry is set to zero only while the tabbed pane is
        // being built, so the pane picks up no tab insets; the earlier value is put back
        // afterwards.
        Insets tabInsets = null;
        if (noTabInsets) {
            if (ConfigStore.getBoolean(Strings.text(""))) {
                tabInsets = UIManager.getInsets(Strings.text(""));
                UIManager.put(Strings.text(""), new Insets(0, 0, 0, 0));
            }
        }

        if (ConfigStore.getBoolean(Strings.text(""))) {
            tabbedPane = new TabbedPaneScroller(this);
        } else {
            tabbedPane = new TabbedPaneToolTip(this);
        }

        if (tabInsets != null)
            UIManager.put(Strings.text(""), tabInsets);

        tabbedPane.setToolTipText(""); // activate tip registry
        tabbedPane.addMouseListener(new TabPopupListener(this));
        tabbedPane.setOpaque(false);
        tabbedPane.setFocusable(false);

        if (skinned) {
            // Any Throwable from attaching the skin is swallowed, so construction goes on without
            // the skin listener.
            try {
                ComponentActionListener listener = new ComponentActionListener(this);
                if (LookAndFeelManager.skinLaf != null)
                    LookAndFeelManager.skinLaf.attach(tabbedPane, listener);
            } catch (Throwable t) {
            }
        }

        tabbedPane.addMouseListener(new TabMiddleClickListener(this));
        tabbedPane.addChangeListener(new RefreshChangeListener(this));
    }

    /**
     * Delegates to selectTab, which removes the tab from the container and disposes it.
     */
    public void closeTab(MenuHost sortPane) {
        selectTab(sortPane);
    }

    public void attachWindow(final Window window) {
        window.addWindowFocusListener(new WindowFocusRefresher(this));
    }

    /**
     * Reorders only the list; for example [A, B, C] with moveTab(0, 2) becomes [B, C, A], and the
     * tabbed pane must be reordered to match.
     */
    protected void moveTab(int startingIndex, int endingIndex) {
        tabs.add(endingIndex, tabs.remove(startingIndex));
    }

    /**
     * The tab's own onSelected runs before the listeners, which are called in the order they were
     * added.
     */
    public void notifyTabSelected(MenuHost tab) {
        tab.onSelected();
        if (listeners != null) {
            for (Iterator i = listeners.iterator(); i.hasNext();) {
                ResultCallback listener = (ResultCallback) i.next();
                listener.onResult(tab);
            }
        }
    }

    /**
     * Adds a listener that is notified with the tab passed to
     * {@link #notifyTabSelected(MenuHost)}.
     */
    public void setTabStyle(ResultCallback listener) {
        if (listeners == null)
            listeners = new ArrayList();
        listeners.add(listener);
    }

    /**
     * Disposes every tracked tab, then empties the tab list and, if present, the listener list.
     */
    public void dispose() {
        for (Iterator i = tabs.iterator(); i.hasNext();) {
            MenuHost pane = (MenuHost) i.next();
            pane.dispose();
        }
        tabs.clear();
        if (listeners != null)
            listeners.clear();
    }

    public MenuHost[] getTabs() {
        return (MenuHost[]) tabs.toArray(new MenuHost[0]);
    }

    /**
     * Array.newInstance makes an array whose runtime type is clazz[], so callers can cast the
     * result to that array type; tabs are tested in list order.
     */
    public Object[] getTabsOfType(Class clazz) {
        List list = new ArrayList();
        Object[] array = tabs.toArray(new Object[0]);
        for (int i = 0; i < array.length; i++) {
            if (clazz.isInstance(array[i]))
                list.add(array[i]);
        }
        Object[] target = (Object[]) Array.newInstance(clazz, list.size());
        for (int i = 0; i < target.length; i++) {
            target[i] = list.get(i);
        }
        return target;
    }

    /**
     * Only selects the tab's component in the pane; an IndexOutOfBoundsException is reported with
     * the tab in its message instead of being thrown.
     */
    public void addTab(MenuHost sortPane) {
        try {
            tabbedPane.setSelectedComponent(sortPane.getComponent());
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter2.report(Strings.text("") + sortPane, e);
        }
    }

    public int indexOf(MenuHost pane) {
        return tabs.indexOf(pane);
    }

    public MenuHost getSelectedTab() {
        return getSelectedTab2();
    }

    /**
     * Index is the tabbed pane's position, which matches the tabs list only while both stay in
     * step.
     */
    public void setTabColor(int index, Color col) {
        tabbedPane.setForegroundAt(index, col);
    }

    public void setTabTitle(int index, String title) {
        tabbedPane.setTitleAt(index, title);
    }

    public void setTabIcon(int index, Icon icon) {
        tabbedPane.setIconAt(index, icon);
    }

    public JComponent getComponent() {
        return tabbedPane;
    }

    public void setSelectedIndex(int index) {
        try {
            tabbedPane.setSelectedIndex(index);
        } catch (IndexOutOfBoundsException e) {
            ErrorReporter2.report(Strings.text("") + index, e);
        }
    }

    public void setTabPlacement(int place) {
        tabbedPane.setTabPlacement(place);
    }

    /**
     * Links the tab to this container, removes its border and appends it to both the list and the
     * pane in the same order, keeping their indexes aligned; failures are only printed.
     */
    public void removeTab(MenuHost sortPane) {
        try {
            sortPane.setContainer(this);
            sortPane.getComponent().setBorder(BorderFactory.createEmptyBorder());
            tabs.add(sortPane);
            tabbedPane.addTab(sortPane.getTitle(), sortPane.getIcon(), sortPane.getComponent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getTabCount() {
        return tabbedPane.getTabCount();
    }

    public int getSelectedIndex() {
        return tabbedPane.getSelectedIndex();
    }

    /**
     * Yields null when nothing is selected, since the pane then reports -1.
     */
    public MenuHost getSelectedTab2() {
        return getTab(getSelectedIndex());
    }

    /**
     * After removal the pane picks a new selection itself, and listeners are told about it only if
     * any tab is left.
     */
    public void selectTab(MenuHost tab) {
        tabs.remove(tab);
        tabbedPane.remove(tab.getComponent());
        tab.dispose();

        if (getTabCount() != 0)
            notifyTabSelected(getSelectedTab());
    }

    /**
     * Gets tab at a given index, or null if the index is out of range.
     */
    public MenuHost getTab(int index) {
        // Covers -1, the pane's index when nothing is selected, as well as indexes past the end.
        if (index < tabs.size() && index >= 0) {
            return (MenuHost) tabs.get(index);
        } else {
            return null;
        }
    }
}
