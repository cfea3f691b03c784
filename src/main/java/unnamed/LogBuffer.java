/*
 * Collects Timestamp entries and renders them as newline-separated text, wrapped in fixed text
 * when filtered. Both methods lock the buffer, so an add can't interleave with formatting.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public class LogBuffer {

    private List entries= new ArrayList();

    protected synchronized void addEntry(Timestamp entry) {
        entries.add(entry);
    }

    /**
     * Skips entries before startTime, then keeps a line only if the regex is found anywhere in it;
     * a null pattern keeps all lines, and an invalid one throws from Pattern.compile.
     */
    protected synchronized String format(boolean isFiltered, long startTime, String patternString) {
        Pattern pattern= patternString==null ? null : Pattern.compile(patternString);
        StringBuffer result= new StringBuffer();
        if (isFiltered) {
            result.append(Strings.decode(""));
        }
        for (Iterator iter= entries.iterator(); iter.hasNext();) {
            Timestamp entry= (Timestamp) iter.next();
            if (!entry.isAtOrAfter(startTime)) {
                continue;
            }
            String line= entry.format(isFiltered);
            if (pattern==null || pattern.matcher(line).find()) {
                result.append(line + "\n");
            }
        }
        if (isFiltered) {
            result.append(Strings.decode(""));
        }
        return result.toString();
    }
}
