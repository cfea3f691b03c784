/*
 * On reset, starts a ResetThread only while the owner has both a callback and an open frame; on
 * flush, shows the frame if it exists but is hidden.
 */
package unnamed;

class WindowController extends EmptyListener {

    final FileViewer owner;

    WindowController(FileViewer owner) {
        this.owner= owner;
    }

    @Override
    public void reset() {
        if (owner.callback==null || owner.frame==null) {
            return;
        }
        new ResetThread(this).start();
    }

    @Override
    public void flush() {
        if (owner.frame==null) { // window was closed
            return;
        }
        if (!owner.frame.isVisible()) {
            owner.frame.setVisible(true);
        }
    }
}
