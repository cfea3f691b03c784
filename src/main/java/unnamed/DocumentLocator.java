package unnamed;

import java.io.File;

/** Where the program's own files lie: the folder or jar its classes were loaded from. */
public class DocumentLocator {

    public static File getLocation() {
        try {
            return new File(DocumentLocator.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        } catch (Exception e) {
            return new File(AppSettings.getCurrentDirectory());
        }
    }
}
