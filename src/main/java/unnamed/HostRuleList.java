package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A set of known cookies and their values.
 *
 */
public class HostRuleList extends ArrayList {
  /**
   * Sets the maximum age of all cookies to the difference of both values.
   */
  public void tickAll(long msec,long expires) {
    for(Iterator it = iterator(); it.hasNext();) {
      Cookie entry = (Cookie)it.next();
      entry.setMaxAge(msec-expires);
    }
  }


  /**
   * Retrieves a cookie's value, or <tt>null</tt> if no cookie matches
   * the host.
   *
   * @param host cookie host to match
   */
  public String getValueForHost(String host) {
    Cookie cookie = findByHost(host);
    return cookie == null ? null : cookie.getValue();
  }


  /** Convenience method. */
  public String getValueForUrl(Endpoint2 endpoint) {
    Cookie cookie = findByUrl(endpoint);
    return cookie == null ? null : cookie.getValue();
  }


  /** Convenience method. */
  public Cookie findByUrl(Endpoint2 endpoint) {
    return findByHost(endpoint.getHost());
  }


  public Cookie findByHost(String host) {
    for(Iterator it = iterator(); it.hasNext();) {
      Cookie cookie = (Cookie)it.next();
      if(cookie.matchesHost(host)) return cookie;
    }

    return null;
  }


  /** Removes the given cookie. */
  public void removeEntry(Cookie cookie) {
    remove(cookie);
  }
}
