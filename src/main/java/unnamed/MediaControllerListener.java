package unnamed;

import javax.media.ControllerClosedEvent;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.EndOfMediaEvent;
import javax.media.Time;

// react on media controller events
class MediaControllerListener implements ControllerListener {
    final RtpSender holder;

    MediaControllerListener(RtpSender sender) {
        this.holder = sender;
    }

    public void controllerUpdate(ControllerEvent event) {
        if (event instanceof ControllerClosedEvent) {
            holder.failed = true;
        }

        // wake up waiters on any controller event
        synchronized (holder.lock) {
            holder.lock.notifyAll();
        }

        // loop playback from the beginning
        if (event instanceof EndOfMediaEvent) {
            holder.processor.setMediaTime(new Time(0L));
            holder.processor.start();
        }
    }
}
