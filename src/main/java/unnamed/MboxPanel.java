/*
 * Panel that browses an XML cache file of stored messages grouped by folder name. initialize scans
 * the file once for the distinct folder names and lists them; showFolder, given one name, rereads
 * the whole file from the top and pushes each matching message header and body into a
 * DocumentView2 as tabs. Folder nodes named in headers are looked up through the host once and
 * kept in folderCache. initialize must run before showFolder or getFolder, since it creates
 * folderCache, folderList and messageView, and does so only when the cache file exists.
 */
package unnamed;

import java.awt.BorderLayout;
import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

public class MboxPanel extends PanelBase {
  private Application host;

  /**
   * Maps folder names to nodes from host.findNode, including names that found nothing.
   */
  private Map folderCache;

  private Item2 folder;

  private DocumentView2 messageView;

  JList folderList;

  private File file;

  public MboxPanel(Application host, Item2 folder) {
    this.host = host;
    this.folder = folder;
    // The cache file is fixed at construction; initialize checks whether it exists.
    this.file = new CacheWriter(host).getCacheFile(folder);
  }

  @Override
  public String getTitle() {
    return Messages2.getText(StringDecoder.decode(""));
  }

  @Override
  public void initialize() {
    try {
      // Without a cache file the panel shows only a label with the folder's label and no list, so
      // showFolder cannot be used.
      if (file.isFile()) {
        folderCache = new HashMap();
        populateList(scanFolderNames());
      } else {
        setLayout(new BorderLayout());
        add(new JLabel(StringDecoder.decode("") + folder.getLabel()));
      }
    } catch (Exception e) {
      ErrorReporter2.report(e);
    }
  }

  public void openWindow() {
    onSelected();
    WindowUtils2.createFrame(this, StringDecoder.decode("") + folder.getCaption(), 500, 400);
  }

  private void populateList(List folders) {
    setLayout(new BoxLayout(this, BoxLayout.X_AXIS)); // its hidden places are empty: in order
    folderList = new JList(folders.toArray());
    folderList.addListSelectionListener(new SelectionHandler(this));
    JScrollPane pane = PanelFactory.createScrollPane(folderList);
    // The folder list's scroll pane is pinned to 100 by 200 pixels beside the message view.
    ComponentUtils.setFixedSize(pane, 100, 200);
    add(pane, StringDecoder.decode(""));
    messageView = new DocumentView2(null, host);
    add(messageView.getComponent());
  }

  final void showFolder(String mailbox) throws IOException, ParseException, LocatedException {
    // Clearing first means each call replaces the previous folder's messages; a new reader starts
    // at the top of the file every time.
    messageView.setText("");
    scanFolderMessages(new XmlReader(file), mailbox);
  }

  private List scanFolderNames() throws IOException, LocatedException {
    XmlReader reader = new XmlReader(file);
    List result = new ArrayList();
    while (reader.notEndDocument()) {
      // Loop until we find the start of a block.
      if (reader.isStartTagNamed(StringDecoder.decode(""))) {
        // Collects entry attributes until the block's end tag; the outer loop then steps past that
        // end tag because it is not a start tag.
        while (reader.notEndTagOrDocument(StringDecoder.decode(""))) {
          if (reader.isStartTagNamed(StringDecoder.decode(""))) {
            String folderName = reader.getAttribute(StringDecoder.decode(""));
            // Duplicates are dropped while first-seen order is kept, so entries a, b, a give [a,
            // b].
            if (!result.contains(folderName)) {
              result.add(folderName);
            }
          }
          reader.next();
        }
      } else {
        reader.next();
      }
    }
    return result;
  }

  private void scanFolderMessages(XmlReader reader, String folderName) throws IOException, ParseException, LocatedException {
    while (reader.notEndDocument()) {
      // Loop until we find the start of a block.
      if (reader.isStartTagNamed(StringDecoder.decode(""))) {
        scanFolderBlock(reader, folderName);
      } else {
        reader.next();
      }
    }
  }

  private void scanFolderBlock(XmlReader reader, String folderName) throws IOException, ParseException, LocatedException {
    while (reader.notEndTagOrDocument(StringDecoder.decode(""))) {
      if (reader.isStartTagNamed(StringDecoder.decode(""))) {
        while (reader.notEndTagOrDocument(StringDecoder.decode(""))) {
          // Stop at the first entry that belongs to another folder.
          if (reader.isStartTagNamed(StringDecoder.decode(""))
              && !folderName.equalsIgnoreCase(reader.getAttribute(StringDecoder.decode("")))) {
            // Returning leaves the rest of the block unread; scanFolderMessages then advances tag
            // by tag until it meets another block start tag, so messages after this point are not
            // shown. The match ignores case, and an entry with no attribute also ends the block.
            return;
          }
          reader.next();
        }
      } else {
        if (reader.isStartTagNamed(StringDecoder.decode(""))) {
          readMessageBlock(reader);
        }
        reader.next();
      }
    }
  }

  private void readMessageBlock(XmlReader reader) throws IOException, ParseException, LocatedException {
    while (reader.notEndTagOrDocument(StringDecoder.decode(""))) {
      if (reader.isStartTagNamed(StringDecoder.decode(""))) {
        // readMessageHeader stops on the header's end tag without advancing, so the body check
        // below sees that end tag and the next call moves past it.
        readMessageHeader(reader);
      }
      if (reader.isStartTagNamed(StringDecoder.decode(""))) {
        readMessageBody(reader);
      }
      reader.next();
    }
  }

  private void readMessageBody(XmlReader reader) throws IOException, ParseException, LocatedException {
    Date date = null;
    while (reader.notEndTagOrDocument(StringDecoder.decode(""))) {
      if (reader.isStartTagNamed(StringDecoder.decode(""))) {
        if (reader.hasAttribute(StringDecoder.decode(""))) {
          date = TimestampHeaders.dateFormat.parse(reader.getAttribute(StringDecoder.decode("")));
        }
        if (reader.hasAttribute(StringDecoder.decode(""))) {
          // When both attributes are present the timeFormat parse runs second and wins; a
          // ParseException is not caught here and ends the whole showFolder scan.
          date = TimestampHeaders.timeFormat.parse(reader.getAttribute(StringDecoder.decode("")));
        }
      }
      if (reader.isStartTagNamed(StringDecoder.decode(""))) {
        try {
          // A LocatedException from nextText skips this body silently; other failures are printed
          // and the scan goes on.
          String body = reader.nextText();
          // Each body becomes a tab dated with the latest date seen in this block, or null if none
          // was seen.
          messageView.addDatedTab(folder, body, date);
        } catch (LocatedException le) {
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      reader.next();
    }
  }

  private void readMessageHeader(XmlReader reader) throws IOException, ParseException,
      LocatedException {
    Date date = null;
    String title = null;
    // This local shadows the panel's folder field; it stays null unless a folder tag appears in
    // the header.
    Item2 folder = null;
    String address = null;
    // Unlike the other loops this one stops only at document end or at the header end tag, where
    // the collected fields become one message.
    while (reader.notEndDocument()) {
      if (reader.isStartTagNamed(StringDecoder.decode(""))) {
        if (reader.hasAttribute(StringDecoder.decode(""))) {
          date = TimestampHeaders.dateFormat.parse(reader.getAttribute(StringDecoder.decode("")));
        }
        if (reader.hasAttribute(StringDecoder.decode(""))) {
          date = TimestampHeaders.timeFormat.parse(reader.getAttribute(StringDecoder.decode("")));
        }
      }
      if (reader.isStartTagNamed(StringDecoder.decode(""))) {
        // If the title text cannot be read it stays null and addMessage puts a decoded default in
        // its place.
        try {
          title = reader.nextText();
        } catch (LocatedException le) {
        }
      }
      if (reader.isStartTagNamed(StringDecoder.decode(""))) {
        address = reader.nextText();
      }
      if (reader.isStartTagNamed(StringDecoder.decode(""))) {
        folder = readFolderInfo(reader);
      }
      if (reader.isEndTagNamed(StringDecoder.decode(""))) {
        addMessage(folder, title, address, date);
        folder = null;
        break;
      }
      reader.next();
    }
  }

  public Item2 getFolder(String folderName) {
    // Checking containsKey rather than null lets a failed lookup be cached too, so a name that
    // host.findNode cannot resolve is looked up only once.
    if (!folderCache.containsKey(folderName)) {
      Item2 folder = host.findNode(folderName);
      folderCache.put(folderName, folder);
      return folder;
    }
    return (Item2) folderCache.get(folderName);
  }

  private void addMessage(Item2 folder, String title, String address, Date date) {
    if (title == null) {
      title = StringDecoder.decode("");
    }
    // The note gets its content, address header and date before parseProperty runs, and is then
    // added as a tab with the flag set.
    NoteMessage note = new NoteMessage(host.getSession());
    note.setContent(title);
    note.getHeaders().setProperty(StringDecoder.decode(""), address);
    note.setDate(date);
    note.parseProperty();
    messageView.addTabWithFlag(folder, note, true);
  }

  public Item2 readFolderInfo(XmlReader reader) {
    // Expects getFolder to return a node for the name; that node's display name, two properties
    // and detail are overwritten from this tag's attributes on every call.
    String name = reader.getAttribute(StringDecoder.decode(""));
    Item2 folder = getFolder(name);
    folder.setDisplayName(reader.getAttribute(StringDecoder.decode("")));
    folder.setProperty(StringDecoder.decode(""), reader.getAttribute(StringDecoder.decode("")));
    folder.setProperty(StringDecoder.decode(""), reader.getAttribute(StringDecoder.decode("")));
    folder.setDetail(reader.getAttribute(StringDecoder.decode("")));
    return folder;
  }
}
