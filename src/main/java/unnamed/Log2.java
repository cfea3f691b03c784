/*
 * Holds a static, duplicate-free list of listeners and offers small helpers that delegate to Log
 * and ErrorReporter2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Log2 {
	
	private static List listeners = new ArrayList();
	public static boolean verbose = false;
	
	public static void addListener(Logger2 listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}
	
	public static void removeListener(Logger2 listener) {
		listeners.remove(listener);
	}
	
	public static Logger2[] getListeners() {
		// Returns a new array, so changing it does not alter the listener list.
		return (Logger2[]) listeners.toArray(new Logger2[0]);
	}
	
	public static void print(String s) {
		Log.info(s);
	}

	public static void logError(String s, Exception e) {
		if (Debug.isEnabled()) {
			ErrorReporter2.report(Strings.text("") + s, e);
		}
	}
	
	public static String getCallerLocation(int stackLevel) {
		// Level 0 is this method itself and 1 is its caller; a level beyond the stack depth throws
		// ArrayIndexOutOfBoundsException.
		StackTraceElement frame = new Exception().getStackTrace()[stackLevel];
		return
			frame.getMethodName()
			+ Strings.text("")
			+ frame.getFileName()
			+ ":"
			+ frame.getLineNumber()
			+ ")";
	}
	
}
