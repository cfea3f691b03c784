package unnamed;

import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;

/** Closes a sound's clip once it has stopped playing. */
public class PlaybackStopListener implements LineListener {
	public void update(LineEvent event) {
		if (event.getType() == LineEvent.Type.STOP)
			((Clip) event.getLine()).close();
	}
}
