package unnamed;

import java.io.File;

public class MediaControl {

	/**
	 * Sends the play command to the player, if the player integration is enabled.
	 */
	public static void play() {
		if (ConfigStore.getBoolean(Strings.get("")))
			AppleScriptRunner.runAppleScript(Strings.get(""));
	}

	/**
	 * Sends the pause command to the player, if the player integration is enabled.
	 */
	public static void pause() {
		if (ConfigStore.getBoolean(Strings.get("")))
			AppleScriptRunner.runAppleScript(Strings.get(""));
	}

	/**
	 * Sends the next track command to the player, if the player integration is enabled.
	 */
	public static void next() {
		if (ConfigStore.getBoolean(Strings.get("")))
			AppleScriptRunner.runAppleScript(Strings.get(""));
	}

	/**
	 * Sends the stop command to the player, if the player integration is enabled.
	 */
	public static void stop() {
		if (ConfigStore.getBoolean(Strings.get("")))
			AppleScriptRunner.runAppleScript(Strings.get(""));
	}

	/**
	 * Returns a string composed of the artist and title of the current track.
	 * @return string value composed of artist and title.
	 */
	public static String getNowPlaying() {
		return formatNowPlaying();
	}

	/**
	 * Determines if the player is playing.
	 * @return true if the player is playing, false otherwise or if the integration is disabled.
	 */
	public static boolean isPlaying() {
		if (!ConfigStore.getBoolean(Strings.get("")))
			return false;

		if (!isTrackLoaded()) {
			AppLog.uiLog.log(Strings.get(""));
			return false;
		}

		String playState = AppleScriptRunner.runAppleScript(Strings.get(""));

		return (playState != null && playState.equalsIgnoreCase(Strings.get(""))) ? true : false;
	}

	/**
	 * Creates a formatted string of the current track.
	 * @return string in artist - title format.
	 */
	private static String formatNowPlaying() {
		if (!ConfigStore.getBoolean(Strings.get("")))
			return Strings.get("");
		if (!isTrackLoaded()) {
			AppLog.uiLog.log(Strings.get(""));
			return null;
		}

		String artist = getArtist();
		String track = getTitle();

		if (track == null && artist == null)
			return "";
		else if (artist != null && artist.length() == 0)
			return track;
		else if (track != null && track.length() == 0)
			return artist;

		return artist + " - " + track;
	}

	/**
	 * Gets a File object for the current track.
	 * @return File object of the track.
	 */
	public static File getCurrentFile() {
		if (!ConfigStore.getBoolean(Strings.get("")))
			return null;
		if (!isTrackLoaded())
			return null;

		String itunesPath = StringUtils.replace(getLocation(), ":", "/");
		if (!itunesPath.startsWith("/"))
			itunesPath = itunesPath.substring(itunesPath.indexOf("/"));

		return new File(itunesPath);
	}

	/**
	 * Determines if the player has a track loaded.
	 * @return true if it has a track loaded, false otherwise.
	 */
	private static boolean isTrackLoaded() {
		String result = AppleScriptRunner.runAppleScript(Strings.get(""));
		return result != null && result.equals(Strings.get("")) ? true : false;
	}

	// ###
	// ### Intermediate functions for pulling data out.
	// ###

	private static String getArtist() {
		return AppleScriptRunner.runAppleScript(Strings.get(""));
	}

	private static String getLocation() {
		return AppleScriptRunner.runAppleScript(Strings.get(""));
	}

	private static String getTitle() {
		return AppleScriptRunner.runAppleScript(Strings.get(""));
	}
}
