package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;

/**
 * Hilfsklasse für das Abspielen von Sounds.
 * 
 */
public class SoundPlayer {


	/** Implementierung des {@link LineListener} */
	private static LineListener lineListener = new PlaybackStopListener();

	/**
	 * HashTable für den Aufbau der Sound-Files. Liste von Wörtern/Alias und
	 * zugeordneten Sound-Dateien.
	 */
	private static Map soundFiles = new Hashtable();

	/**
	 * Sammlung der Dateinamen, die für die Sound-Files verwendet werden. Die Namen
	 * erhalten sie über die jeweilige Sound-Datei (ein {@link File}-Objekt).
	 */
	private static String[] soundNames;

	private static void scanDirectory(File sounddir) {

		File[] files = sounddir.listFiles();
		if (files == null) {
			return;
		}

		try {

			for (File f : files) {

				if (!FileUtil.hasExtension(f, Strings.get("")) && !FileUtil.hasExtension(f, Strings.get(""))) {
					// falsche Extension
					continue;
				}

				String name = FileUtil.getBaseName(f);

				if (soundFiles.containsKey(name))
					continue;

				soundFiles.put(name, f);

			}

		} catch (Exception ex) {
			ErrorReporter2.report(Strings.get("") + sounddir, ex);
		}

	}

	/** Sammelt die verfügbaren Sound-Dateien. */
	public static void init() {
		Log.logInfo(Strings.get(""));
		TextFlags.handler = new ConsoleLogSink();
		// Liste aufbauen
		soundFiles.clear();
		scanDirectory(AppSettings.getFileEnsuringDir(Strings.get("")));
		scanDirectory(AppSettings.getFileEnsuringDir(Strings.get("")));
		if (Platform.isLinux()) {
			scanDirectory(new File(Strings.get("")));
		}

		initNames();

		Log.logInfo(Strings.get("") + soundFiles.size() + Strings.get(""));
	}

	/** Initialisiere die Namen */
	private static void initNames() {
		// Namen herausfiltern
		List soundNamesList = new ArrayList();

		for (Object keyObj : soundFiles.keySet()) {
			String key = (String) keyObj;
			File soundFile = (File) soundFiles.get(key);
			if (FileUtil.hasExtension(soundFile, Strings.get(""))) {
				soundNamesList.add(key);
			}
		}

		String[] sounds = new String[0];
		soundNames = (String[]) soundNamesList.toArray(sounds);
	}

	/** Gibt die verfügbaren SoundAliase zurück */
	public static String[] getSoundNames() {
		return soundNames;
	}

	/** Prüft, ob der Sound hörbar geschaltet wurde */
	private static boolean isSoundEnabled() {
		return ConfigStore.hasValue(Strings.get(""),
				Strings.get(""));
	}

	/** Spielt den Sound zu einem Namen ab */
	public static void play(String key) {
		if (key.length() == 0)
			return;
		if (!ConfigStore.getBoolean(Strings.get("")))
			return;
		File f = (File) soundFiles.get(key);
		if (f != null) {
			if (isSoundEnabled())
				playFile(f);
			else
	// wenn der Anwender keine Sound-Ausgabe hat, die Datei öffnen.
				BrowserLauncher.openViewer(f.toString());
		}
	}

	/** Spielt eine Datei ab */
	private static void playFile(File file) {
		try {
			InputStream stream = new BufferedInputStream(new FileInputStream(file));
			playStream(stream);
		} catch (Exception ex) {
			return;
		}
	}

	/** Spielt einen Input-Stream ab */
	private static void playStream(InputStream stream) {

		try {

			// Play sound
			AudioInputStream audioInputStream = AudioSystem.getAudioInputStream(stream);

			AudioFormat format = audioInputStream.getFormat();

			// Construct info about the line and have the JDK return one
			DataLine.Info info = new DataLine.Info(Clip.class, format,
					(int) (audioInputStream.getFrameLength() * format.getFrameSize()));

			// auf das Lied hören:
			Clip clip = (Clip) AudioSystem.getLine(info);
			clip.addLineListener(lineListener);

			// play it
			clip.open(audioInputStream);
			clip.start();

		} catch (LineUnavailableException ex) {
			// ignored
		} catch (IllegalArgumentException ex) {
			// Unterstützt der Treiber das Format nicht, dann einfach
			// ignorieren.
		} catch (Exception ex) {
			ErrorReporter2.reportException(ex);
		}

	}

}
