package unnamed;

import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.KeyStroke;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Menu;

public abstract class MenuBuilder {
    public CaseInsensitiveMap components = new CaseInsensitiveMap();
    public Map buttonGroups = null;

    private URL url;
    private List children = new ArrayList();

    protected RefreshableView container;

    public MenuBuilder(File file, RefreshableView container) {
        if (file == null) {
            throw new NullPointerException(Strings.decode(""));
        } else {
            this.url = ResourceUtils.fileToUrl(file);
            this.container = container;
            if (this.url == null) {
                throw new NullPointerException(Strings.decode("") + file);
            }
        }
    }

    public abstract ActionRegistry2 getActionFactory();

    public RefreshableView getContainer() {
        return this.container;
    }

    public void setContainerEnabled(boolean enabled) {
        this.container.setEnabled(enabled);
    }

    public void refreshAll() {
        this.container.refresh();

        if (this.children != null) {
            Iterator iterator = this.children.iterator();

            while (iterator.hasNext()) {
                RefreshableView child = (RefreshableView) iterator.next();
                child.refresh();
            }

        }
    }

    public void dispose() {
        if (this.container != null) {
            this.container.removeAll();
            this.container = null;
        }

        if (this.components != null) {
            this.components.dispose();
            this.components = null;
        }

        if (this.buttonGroups != null) {
            this.buttonGroups.clear();
            this.buttonGroups = null;
        }

    }

    public void updateUI() {
        try {
            this.container.updateUI();
        } catch (NullPointerException ignored) {
            ;
        }

        this.refreshAll();
    }

    public void loadMenu(String name) {
        this.parseMenu(name, this.getContainer());
    }

    public void parseMenu(String menu, RefreshableView container) {
        if (container != null) {
            this.children.add(container);
        }

        if (!menu.isEmpty()) try { // the menu's file and element are named by hidden texts
            XmlReader reader = new XmlReader(this.url);

            while (!reader.isEndDocument()) {
                if (reader.isStartTagNamed(menu)) {
                    this.parseEntries(reader, container, menu);
                }

                reader.next();
            }
        } catch (Exception ex) {
            System.err.println(Strings.decode("") + menu + ":");
            ex.printStackTrace();
        }

    }

    public boolean isConditionMet(String condition) {
        return Requirements.meetsRequirements(condition, null);
    }

    private void parseEntries(XmlReader reader, Displayable container, String parent) throws IOException, LocatedException {
        String name = reader.getName();

        for (reader.next(); !reader.isEndTagNamed(name); reader.next()) {
            if (reader.isStartTag() && this.isConditionMet(reader.getAttribute(Strings.decode("")))) {
                if (reader.nameEquals(Strings.decode(""))) {
                    this.parseMenuGroup(reader, container, parent);
                } else if (reader.nameEquals(Strings.decode(""))) {
                    this.parseSubmenu(reader, container, parent);
                } else if (reader.nameEquals(Strings.decode(""))) {
                    this.parseMenuSection(reader, container, parent);
                } else if (reader.nameEquals(Strings.decode(""))) {
                    this.parseMenuItem(reader, container, parent);
                } else if (reader.nameEquals(Strings.decode(""))) {
                    this.parseCheckItem(reader, container, parent);
                } else if (reader.nameEquals(Strings.decode(""))) {
                    this.parseRadioItem(reader, container, parent);
                } else if (reader.nameEquals(Strings.decode(""))) {
                    container.addSeparator();
                }
            }
        }

    }

    public Child createMenu(Displayable container, String name) {
        Object menu;
        if (name.equals(Strings.decode(""))) {
            menu = container.addDynamicMenu(Strings.decode(""), new LocaleMenuProvider(this));
        } else {
            if (!name.equals(Strings.decode(""))) {
                return null;
            }

            menu = container.addMenu(Strings.decode(""));
            Integer[] keys = IdRegistry.keys();
            int count = keys.length;

            for (int index = 0; index < count; ++index) {
                int key = keys[index];
                String name1 = Strings.decode("") + key;
                MenuEntry2 item = ((Child) menu).addItem(name1);
                item.addActionListener(this.getActionFactory().createAction(Strings.decode("")));
                item.setEnabled(false);
                this.registerComponent(name1, item);
            }
        }

        return (Child) menu;
    }

    public void addMenuExtras(Displayable container, String name) {
    }

    public final void parseSubmenu(XmlReader reader, Displayable container, String parent) {
        String name = reader.getAttribute(Strings.decode(""));
        boolean visible = reader.getBooleanAttribute(Strings.decode(""), true);
        Child menu = this.createMenu(container, name);
        if (menu != null) {
            this.registerComponent(parent + "." + name, menu);
            menu.setVisible(visible);
        } else {
            Log.error(Strings.decode("") + name);
        }

    }

    public final void parseMenuSection(XmlReader reader, Displayable container, String parent) {
        String name = reader.getAttribute(Strings.decode(""));
        this.addMenuExtras(container, name);
    }

    private void ensureButtonGroup(String group) {
        if (this.buttonGroups == null) {
            this.buttonGroups = new HashMap();
        }

        if (!this.buttonGroups.containsKey(group)) {
            this.buttonGroups.put(group, new ButtonGroup());
        }

    }

    private void parseMenuGroup(XmlReader reader, Displayable container, String parent) throws IOException, LocatedException {
        String name = reader.getAttribute(Strings.decode(""));
        String menuKey = parent + "." + name;
        Child menu = container.addMenu(name);
        String icon = reader.getAttribute(Strings.decode(""));
        menu.setIcon(this.getIcon(icon));
        char mnemonic = reader.getCharAttribute(Strings.decode(""));
        if (Character.isLetter(mnemonic)) {
            menu.setMnemonic(Character.toUpperCase(mnemonic));
        }

        this.parseEntries(reader, menu, parent);
        this.registerComponent(menuKey, menu);
    }

    private void parseMenuItem(XmlReader reader, Displayable parent, String menuName) {
        String name = reader.getAttribute(Strings.decode(""));
        String id = menuName + "." + name;
        MenuEntry2 entry = parent.addItem(name);
        if (reader.hasAttribute(Strings.decode("")) && Platform.isMacOSX()) {
            this.applyAccelerator(reader.getAttribute(Strings.decode("")), entry);
        } else {
            this.applyAccelerator(reader.getAttribute(Strings.decode("")), entry);
        }

        char mnemonic = reader.getCharAttribute(Strings.decode(""));
        if (Character.isLetter(mnemonic)) {
            entry.setMnemonic(Character.toUpperCase(mnemonic));
        }

        Icon icon = this.getIcon(reader.getAttribute(Strings.decode("")));
        entry.setIcon(icon);
        entry.addActionListener(this.getActionFactory().createAction(reader.getAttribute(Strings.decode(""))));
        if (!Requirements.meetsRequirements(reader.getAttribute(Strings.decode("")), null)) {
            entry.setEnabled(false);
        }

        if (reader.attributeEqualsIgnoreCase(Strings.decode(""), Strings.decode(""))) {
            entry.setEnabled(false);
        }

        this.registerComponent(id, entry);
    }

    private void applyAccelerator(String portable, MenuEntry2 item) {
        if (portable != null && portable.length() != 0) {
            if (Platform.isMacOSX() && portable.toLowerCase().startsWith(Strings.decode(""))) {
                // On macOS the key is re-bound to the platform's menu shortcut modifier
                try {
                    KeyStroke keyStroke = KeyStroke.getKeyStroke(Strings.decode("") + portable.substring(portable.indexOf(" ") + 1));
                    int keyCode = keyStroke.getKeyCode();
                    KeyStroke os = KeyStroke.getKeyStroke(keyCode, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
                    item.setAccelerator(os);
                } catch (Exception ex) {
                    System.err.println(Strings.decode(""));
                    ex.printStackTrace();
                }
            } else {
                item.setAccelerator(KeyStroke.getKeyStroke(portable));
            }

        }
    }

    private void parseRadioItem(XmlReader reader, Displayable parent, String menuName) {
        String name = reader.getAttribute(Strings.decode(""));
        String groupName = reader.getAttribute(Strings.decode(""));
        String id = menuName + "." + name;
        MenuEntry item = parent.addRadioItem(name);
        String portable = reader.getAttribute(Strings.decode(""));
        if (portable != null && portable.length() != 0) {
            item.setAccelerator(KeyStroke.getKeyStroke(portable));
        }

        Icon icon = this.getIcon(reader.getAttribute(Strings.decode("")));
        item.setIcon(icon);
        if (reader.getAttribute(Strings.decode("")) != null) {
            item.addActionListener(this.getActionFactory().createAction(reader.getAttribute(Strings.decode(""))));
        }

        if (groupName != null) {
            this.ensureButtonGroup(groupName);
            ((ButtonGroup) this.buttonGroups.get(groupName)).add(item.getButton());
        }

        item.setSelected(reader.attributeIsTrue(Strings.decode("")));
        this.registerComponent(id, item);
    }

    private void parseCheckItem(XmlReader reader, Displayable parent, String menuName) {
        String name = reader.getAttribute(Strings.decode(""));
        String id = menuName + "." + name;
        CheckItem item = parent.addCheckItem(name);
        String portable = reader.getAttribute(Strings.decode(""));
        if (portable != null && portable.length() != 0) {
            item.setAccelerator(KeyStroke.getKeyStroke(portable));
        }

        Icon icon = this.getIcon(reader.getAttribute(Strings.decode("")));
        item.setIcon(icon);
        if (reader.getAttribute(Strings.decode("")) != null) {
            item.addActionListener(this.getActionFactory().createAction(reader.getAttribute(Strings.decode(""))));
        }

        if (!Requirements.meetsRequirements(reader.getAttribute(Strings.decode("")), null)) {
            item.setEnabled(false);
        }

        if (reader.attributeEqualsIgnoreCase(Strings.decode(""), Strings.decode(""))) {
            item.setEnabled(false);
        }

        this.registerComponent(id, item);
    }

    public void setComponentEnabled(String key, boolean enabled) {
        if (this.hasComponent(key)) {
            this.getComponent(key).setEnabled(enabled);
        } else {
            Log.error(Strings.decode("") + key + Strings.decode(""));
        }

    }

    public void setComponentSelected(String key, boolean selected) {
        if (this.hasComponent(key)) {
            this.getCheckBox(key).setSelected(selected);
        } else {
            Log.error(Strings.decode("") + key + Strings.decode(""));
        }

    }

    public boolean isComponentSelected(String key) {
        if (this.hasComponent(key)) {
            return this.getCheckBox(key).isSelected();
        } else {
            Log.error(Strings.decode("") + key + Strings.decode(""));
            return false;
        }
    }

    public void setComponentVisible(String menuKey, boolean visible) {
        if (this.hasComponent(menuKey)) {
            this.getMenu(menuKey).setVisible(visible);
        } else {
            Log.error(Strings.decode("") + menuKey + Strings.decode(""));
        }

    }

    private CheckItem getCheckBox(String key) {
        return (CheckItem) this.getComponent(key);
    }

    private Child getMenu(String key) {
        return (Child) this.getComponent(key);
    }

    private boolean hasComponent(String key) {
        return this.components.containsKey(key);
    }

    private MenuComponent getComponent(String key) {
        if (!this.components.containsKey(key)) {
            Log.error(Strings.decode("") + key + Strings.decode(""));
        }

        return (MenuComponent) this.components.get(key);
    }

    protected void registerComponent(String key, MenuComponent component) {
        this.components.put(key, component);
    }

    private Icon getIcon(String iconName) {
        return iconName == null ? null : IconLoader.loadIcon(iconName);
    }

    /** The entries of an SWT menu (the tray menu). */
    public static WidgetItem createWidget(Menu menu, String name) {
        return new WidgetItem(menu, SWT.CHECK, name);
    }

    public static MenuEntry createSection(Menu menu, String name) {
        return new WidgetItem(menu, SWT.RADIO, name);
    }

    public static MenuEntry2 createGroup(Menu menu, String name) {
        return new WidgetItem(menu, SWT.PUSH, name);
    }

    public static Child createLabel(Menu menu, String name) {
        return new WidgetMenu(menu, name);
    }
}
