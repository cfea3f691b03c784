/*
 * A command handler base that is enabled for every session window and always ready, leaving the
 * rest of the handler to subclasses.
 */
package unnamed;

public abstract class PermissiveFilter implements CommandHandler3 {
    public boolean isEnabledFor(SessionWindow window) {
        return true;
    }

    public boolean isReady() {
        return true;
    }
}
