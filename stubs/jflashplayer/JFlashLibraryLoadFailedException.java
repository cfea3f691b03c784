// Stand-in for JFlashPlayer: thrown when the native Flash player cannot be loaded.
package jflashplayer;

public class JFlashLibraryLoadFailedException extends RuntimeException {
    public JFlashLibraryLoadFailedException(String message) {
        super(message);
    }
}
