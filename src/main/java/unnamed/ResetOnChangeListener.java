package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Clears the cached antialiasing hint on any property change
 */
final class ResetOnChangeListener implements PropertyChangeListener {

    public void propertyChange(PropertyChangeEvent pe) {
        AntialiasingHelper.antialiasingHint = null;
    }

}
