/*
 * Action that asks for a file and passes the reader to the host settings' loadProperties at each
 * matching start tag, reporting any error.
 */
package unnamed;

import java.io.File;

class KeyFileLoader extends ActionRunner {
    final ActionSet owner;

    KeyFileLoader(ActionSet owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        File file = FileDialogs.openFile();
        // A cancelled dialog returns null and leaves the settings unchanged.
        if (file != null) {
            try {
                XmlReader xml = new XmlReader(file);
                while (xml.notEndDocument()) {
                    if (xml.isStartTagNamed(Strings.decode(""))) {
                        owner.host.getSettings().loadProperties(xml, true);
                    }
                    xml.next();
                }
            } catch (Exception e) {
                ErrorReporter2.report(e);
            }
        }
    }
}
