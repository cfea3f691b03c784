package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for working with email addresses.
 */
public class EmailUtils {
    /**
     * Exclamation marks.
     */
    public static final String[] EXCLAMATION_MARKS = {"!"};

    /**
     * Checks whether the supplied string is a valid email address.
     *
     * @param address the address to check.
     * @return <code>true</code> if the supplied string is a valid email address;
     * <code>false</code> otherwise.
     */
    public static boolean isValidEmail(String address) {
        return address != null &&
                address.indexOf("@") != -1 &&
                address.indexOf(".") != -1 &&
                address.indexOf(" ") == -1 &&
                !address.startsWith(".") &&
                !address.endsWith(".") &&
                address.indexOf("%") == -1 &&
                address.indexOf("@") < address.lastIndexOf(".");
    }

    /**
     * Extracts the local part of an email address.
     *
     * @param address the email address.
     * @return the local part of the email address.
     */
    public static String getLocalPart(String address) {
        if (address == null) {
            return null;
        }
        int at = address.indexOf("@");
        if (at <= 0) {
            return "";
        }
        return address.substring(0, at);
    }

    /**
     * Extracts the domain of an email address.
     *
     * @param address the email address.
     * @return the domain of the email address.
     */
    public static String getDomainPart(String address) {
        if (address == null) {
            return null;
        }
        int at = address.indexOf("@");
        if (at >= address.length() || at <= 0) {
            return "";
        }
        return address.substring(at + 1);
    }

    /**
     * Finds all valid email addresses embedded in a string.
     *
     * @param str a string.
     * @return an array of the embedded email addresses.
     */
    public static String[] extractAddresses(String str) {
        int position = 0;
        List list = new ArrayList();
        // Find all @
        while (true) {
            int at = str.indexOf("@", position);
            if (at == -1) {
                break;
            }
            String email = str.substring(StringUtils.lastIndexOfAny(StringUtils.DELIMITERS, str, at),
                    StringUtils.indexOfAny(StringUtils.DELIMITERS, str, at));
            if (isValidEmail(email) && !list.contains(email)) {
                list.add(email);
            }
            position = at + 1;
        }
        return (String[]) list.toArray(new String[0]);
    }

    /**
     * Wraps each valid email address found in a string.
     *
     * @param str a string.
     * @return the wrapped string.
     */
    public static String wrapAddresses(String str) {
        int position = 0;
        int counter = 0;
        while (true) {
            int at = str.indexOf("@", position);
            if (at == -1) {
                break;
            }
            int start = TagUtils.findTokenStart(str, at);
            int end = TagUtils.findTokenEnd(str, at);
            int expl = StringUtils.indexOfAny(EXCLAMATION_MARKS, str, at);
            if (expl != -1 && expl < end) {
                end = expl;
            }

            String address = str.substring(start, end);

            if (isValidEmail(address)) {
                String replacement = Strings.decode("") + address + Strings.decode("") + address
                        + Strings.decode("");
                str = str.substring(0, start) + replacement + str.substring(end);
                position = start + replacement.length();

                if (counter++ > 200) {
                    new IllegalStateException(Strings.decode("") + str + "'").printStackTrace();
                    System.exit(0);
                }
            } else {
                position = at + 1;
            }
        }
        return str;
    }
}
