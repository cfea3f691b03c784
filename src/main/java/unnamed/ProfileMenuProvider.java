/*
 * Builds one submenu per settings reader of the server root, labelled with the reader's name and
 * mode, and highlights the reader whose root is the current one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ProfileMenuProvider implements ItemSource {
    final MainMenu owner;

    ProfileMenuProvider(MainMenu menu) {
        owner = menu;
    }

    public Titled[] getItems(Displayable menu) {
        XmlNode currentRoot;
        // Read once before the loop and compared with each reader's root using equals.
        currentRoot = owner.context.getServerRoot().getCurrentRoot();
        List items = new ArrayList();

        Iterator readerIterator = owner.context.getServerRoot().getSettingsReaders().iterator();
        while (readerIterator.hasNext()) {
            SettingsReader reader;
            LocalizedMenu submenu;
            String label;

            reader = (SettingsReader) readerIterator.next();
            label = reader.getName();
            if (label.length() == 0) {
                // A reader with an empty name gets a fallback label so the entry isn't blank.
                label = Strings.text("");
            }
            // Example: name "Home" with mode label "Local" gives "Home (Local)".
            label += " (";
            label += reader.getMode().getLabel();
            label += ")";
            submenu = (LocalizedMenu) menu.addMenu(label);
            // The active profile is shown in bold
            if (currentRoot.equals(reader.getRoot())) {
                submenu.setFont(submenu.getFont().deriveFont(1));
            }
            items.add(submenu);
        }
        return (Titled[]) items.toArray(new Titled[0]);
    }
}
