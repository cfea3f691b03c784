package unnamed;

/**
 * Stand-in for the second media player's host (a player program the status asks what it plays),
 * which these machines lack: no such player runs, so it plays nothing.
 */
public class PlayerStatus {
    public static String currentTitle() {
        return null;
    }

    public static boolean isPlaying() {
        return false;
    }
}
