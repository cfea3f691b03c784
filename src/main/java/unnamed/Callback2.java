/*
 * Receives group, track and album results with tags, then a completion call.
 */
package unnamed;

public interface Callback2 {

    public void onResult(String groupName, String trackName, String albumName, String[] tags);

    public void onDone();
}
