package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The date and time of a record as attributes; MboxPanel reads them back with the same formats. */
public class TimestampHeaders extends XmlElement3 {
    static final SimpleDateFormat dateFormat = DateUtils.dateFormat;
    static final SimpleDateFormat timeFormat = DateUtils.timeFormat;

    public TimestampHeaders() {
        super(StringDecoder.decode(""));
        Date now = new Date();
        setAttribute(StringDecoder.decode(""), dateFormat.format(now));
        setAttribute(StringDecoder.decode(""), timeFormat.format(now));
    }
}
