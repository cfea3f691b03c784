package unnamed;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ClipboardUtil {

    private static DataFlavor uriFlavor;

    static {
        try {
            if (!Strings.get("").isEmpty()) uriFlavor = new DataFlavor(Strings.get(""));
        } catch (Exception cnfe) {
            cnfe.printStackTrace();
        }
    }

    private static Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();

    /**
     * Set clipboard contents to the supplied string.
     */
    public static void setContent(String str)
    {
        AppLog.console.log(Strings.get("") + str);
        if (str != null && str.length() != 0) {
            StringSelection stringSelection = new StringSelection(str);
            clipboard.setContents(stringSelection, stringSelection);
        }
    }

    /**
     * Retrieve files in the clipboard.
     */
    public static List getFileList()
    {
        return extractFiles(clipboard.getContents(null));
    }

    /**
     * Convert the transferable to a list of files.
     */
    public static List extractFiles(Transferable t)
    {
        try {
            if (t.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
                List res = new ArrayList();
                List lst = (List) t.getTransferData(DataFlavor.javaFileListFlavor);
                Iterator iter = lst.iterator();
                while (iter.hasNext()) {
                    Object o = iter.next();
                    if (o instanceof File) {
                        res.add((File)o);
                    }
                }

                return res;
            } else if (t.isDataFlavorSupported(uriFlavor)) {
                String list = (String) t.getTransferData(uriFlavor);
                List res = new ArrayList();
                String tokens[] = StringUtils.split(list, "\r\n");
                for (int index = 0; index < tokens.length; index++) {
                    String s = tokens[ index];
                    if (s.startsWith(Strings.get(""))) {
                        s = URLDecoder.decode(s, Strings.get(""));
                        res.add(new File(s.substring(7)));
                    }
                }

                return res;
            } else {
                return null;
            }
        } catch (Exception err) {
            err.printStackTrace();
        }

        return null;
    }

    /**
     * Retrieve text in the clipboard.
     */
    public static String getText()
    {
        return extractText(clipboard.getContents(null));
    }

    /**
     * Get text data from the transferable.
     */
    public static String extractText(Transferable t)
    {
        try {
            if (!t.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                return null;
            }

            String text = (String) t.getTransferData(DataFlavor.stringFlavor);
            return text;
        } catch (Exception err) {
            return null;
        }
    }

    /**
     * Check if image is available on the clipboard.
     */
    public static boolean hasImage()
    {
        return hasImageFlavor(clipboard.getContents(null));
    }

    /**
     * Check if transferable has image flavour.
     */
    public static boolean hasImageFlavor(Transferable t)
    {
        return t.isDataFlavorSupported(DataFlavor.imageFlavor);
    }

    /**
     * Retrieve an image from the clipboard.
     */
    public static TrackedImage getImage()
    {
        return extractImage(clipboard.getContents(null));
    }

    /**
     * Retrieve image from transferable.
     */
    public static TrackedImage extractImage(Transferable t)
    {
        try {
            if (!hasImageFlavor(t)) {
                return null;
            }

            Image image = (Image) t.getTransferData(DataFlavor.imageFlavor);
            TrackedImage wrapper = new TrackedImage(image);
            image.flush();
            return wrapper;
        } catch (Exception err) {
            err.printStackTrace();
            return null;
        }
    }
}
