/*
 * Returns true only for a SocketTimeoutException or a subclass of it; causes are not inspected.
 */
package unnamed;

import java.net.SocketTimeoutException;

public class TimeoutUtil {

	public static boolean isTimeout(Exception e) {
		if (e instanceof SocketTimeoutException) {
			return true;
		}
		return false;
	}
}
