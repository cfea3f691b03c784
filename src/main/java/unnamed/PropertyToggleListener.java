/*
 * On each boolean change it first notifies the content view, then stores the new state in
 * ConfigStore under a fixed key.
 */
package unnamed;

class PropertyToggleListener implements BooleanListener {

    final ContentView target;

    PropertyToggleListener(ContentView targetIn) {
        target = targetIn;
    }

    public void stateChanged(boolean state) {
        target.onChanged();
        ConfigStore.setProperty(Strings.decode(""), state);
    }

}
