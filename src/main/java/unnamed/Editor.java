package unnamed;

import javax.swing.JTextArea;

/** A text editor whose state follows its text as keys are released. */
public abstract class Editor extends JTextArea {
    public Editor() {
        addKeyListener(new KeyReleaseForwarder(this));
    }

    protected abstract void updateState();
}
