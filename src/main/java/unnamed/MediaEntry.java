/*
 * Builds a host entry from an XML description file. One tag sets its name, protocol and label
 * suffix, and each occurrence of another tag adds one item.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

/** A resource pack read from its description file: name, protocol, label suffix and its images. */
public class MediaEntry extends HostEntry {
    public MediaEntry(String path) throws IOException, LocatedException {
        super(path);
        File dir = new File(path).getParentFile();
        XmlReader r = new XmlReader(new File(path));
        while (r.notEndDocument()) {
            if (r.isStartTagNamed(Strings.decode(""))) {
                setName(r.getAttribute(Strings.decode("")));
                setProtocol(r.getAttribute(Strings.decode("")));
                setLabelSuffix(r.getAttribute(Strings.decode("")));
            } else if (r.isStartTagNamed(Strings.decode(""))) {
                // The item's file path is resolved against the description file's directory, and
                // both numeric attributes default to 0 when they are absent.
                addItem(ActionType.parse(r.getAttribute(Strings.decode(""))),
                        new File(dir, r.getAttribute(Strings.decode(""))).getPath(),
                        r.getIntAttribute(Strings.decode(""), 0), r.getIntAttribute(Strings.decode(""), 0));
            }
            // Advances past every node, matched or not, so the loop reaches the end of the
            // document.
            r.next();
        }
    }
}
