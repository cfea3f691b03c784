// Stand-in for QuickTime for Java: the error a failed QuickTime call throws.
package quicktime;

public class QTException extends Exception {
    public QTException(String message) {
        super(message);
    }
}
