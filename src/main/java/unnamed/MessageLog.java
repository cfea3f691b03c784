/*
 * Collects notes from items in memory as timestamped lines, keeping at most the latest 25. On
 * dispose it joins them into one text property on the target item. General info messages are
 * ignored.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class MessageLog implements LogListener {
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat(
            Strings.get(""));
    private List entries = new ArrayList();
    private Item2 target;

    public MessageLog(final Application app, final Item2 messageLog) {
        target = messageLog;
    }

    public void info(String message) {
    }

    public void log(final Item2 source, final NoteMessage message) {
        // Each line holds the time, a formatted label of the source item and the note text.
        entries.add("["
                + timeFormat.format(new Date()) + "] " + Messages2.format(Strings.get(""), source.getDisplayLabel()) + message.getMessage());
        // Trims from the front, so the oldest lines go first: the 26th line added drops the first.
        while (entries.size() > 25)
            entries.remove(0);
    }

    public void dispose() {
        // The property is written only when there is something to write, one line per entry, each
        // ending in a newline. Afterwards the fields are nulled, so the log takes no more entries.
        if (!entries.isEmpty()) {
            final StringBuffer value = new StringBuffer();
            for (final Iterator i = entries.iterator(); i.hasNext();)
                value.append(i.next() + "\n");
            target.setProperty(Strings.get(""), value.toString());
        }
        entries.clear();
        entries = null;
        target = null;
    }
}
