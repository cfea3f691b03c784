/*
 * Text field that accepts an empty value or the path of an existing, writable directory.
 */
package unnamed;

import java.io.File;

public class DirectoryField extends ValidatingField {
    public DirectoryField(String label) {
        super(label, 120);
        bindKeyHandler();
        setHint(Messages2.getText(Strings.decode("")));
    }

    @Override
    public boolean accepts(String input) {
        // Empty input is allowed, so the field may be left blank.
        if (input.length() == 0) {
            return true;
        }
        try {
            File file = new File(input);
            // A path that is missing, not a directory or read-only is rejected. So is any
            // exception thrown while checking.
            return file.isDirectory() && file.canWrite();
        }
        catch (Exception e) {
        }
        return false;
    }
}
