// Stand-in for the Mac OS host's window peer: no Mac AWT here, so no window's peer
// is one of these and setAlpha is never reached.
package apple.awt;

public class CWindow {
    public void setAlpha(float alpha) {
    }
}
