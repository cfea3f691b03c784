package unnamed;

import java.io.ByteArrayInputStream;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.ScrollPaneConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xhtmlrenderer.simple.FSScrollPane;
import org.xhtmlrenderer.simple.XHTMLPanel;
import org.xhtmlrenderer.swing.CursorListener;
import org.xhtmlrenderer.swing.HoverListener;
import org.xml.sax.SAXParseException;

/**
 * HTML message viewer
 */
public class MessageView extends AbstractTransferHandler {

   private Application profile;
   private SessionWindow app;
   private XHTMLPanel htmlPanel;
   private FSScrollPane scrollPane;
   private XmlParser builder;
   private int messageCount = 0;
   private int maxMessages = 10;

   private Document document;
   private Node container;

   /**
    * Constructor
    */
   public MessageView(SessionWindow app) {
      this.app = app;
      this.profile = app.getApplication();
	   ImageUserAgent2 userAgent = new ImageUserAgent2(this);
		htmlPanel = new XHTMLPanel(userAgent);
		htmlPanel.setOpaque(false);
		htmlPanel.addMouseTrackingListener(new HoverListener());
		htmlPanel.addMouseTrackingListener(new LinkClickListener(this));
		htmlPanel.addMouseTrackingListener(new CursorListener());
		double scale = (double)ConfigStore.getInt(Strings.decode(""), 13)/(double)15;
		htmlPanel.getSharedContext().getTextRenderer().setFontScale((float)scale);
	   htmlPanel.getSharedContext().getTextRenderer().setSmoothingThreshold(0);
		clearText();
		scrollPane = new FSScrollPane(htmlPanel);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
   }

   public boolean handleLink(String content) {
      if (!Strings.decode("").isEmpty() && content.startsWith(Strings.decode(""))) {
         content = content.substring(17);
	      String encCommand = content.substring(0, content.indexOf("/"));
	      String command = Base64.getString(encCommand);
	      String dir = content.substring(content.indexOf("/") + 1);
	      AddFileDialog dialog = new AddFileDialog();
	      dialog.fillFields(dir, command);
	      dialog.setVisible(true);
		   return true;
      }
      else {
		   return false;
      }
   }

   public void clearText() {      
		if (Strings.decode("").isEmpty()) return; // the base page is a hidden text: none to load
		try {
  		   htmlPanel.setDocument(new ByteArrayInputStream(Base642.getBytes(Strings.decode(""))),
		         "");         
      }
      catch (Exception e) {
         e.printStackTrace();
      }
   }

   public String localize(String hexValue) {
       return HtmlUtil.escapeText(hexValue, true);
   }

   public void reloadContent() {
      ComponentUtils.scrollToEnd(scrollPane);
   }

   public void applyValue(SourceItem info, String hexValue) {
      appendHtml(cleanHtml(PropertyHelper.buildTimestampText(info,
              hexValue, new Date())));
   }

   public void zoomIn() {
      htmlPanel.incrementFontSize();
	}

   public boolean isTextMode() {
      return true;
   }

   public void zoomOut() {
      htmlPanel.decrementFontSize();
   }
	
   public void applySettings(Item2 parentNode, NoteMessage xnode) {
      MessageRenderer renderer = new MessageRenderer(app.getApplication());
      renderer.setEntry(xnode);
      renderer.setSource(parentNode);
      renderer.setPlainText(true);
      renderer.setFormat(Formats.parse(profile.getSettings().getProperty(Strings.decode(""))));
      appendHtml(cleanHtml(renderer.getText()));
   }

   private static String cleanHtml(String xmlStr) {
      xmlStr = StringUtils.replace(xmlStr, Strings.decode(""), Strings.decode(""));
      xmlStr = StringUtils.replace(xmlStr, Strings.decode(""), Strings.decode(""));
      xmlStr = StringUtils.replace(xmlStr, Strings.decode(""), Strings.decode(""));
      return xmlStr;
   }

   public void setFontSize(int size) {
      maxMessages = size;
   }

   private synchronized void appendHtml(String htmlStr) {
      htmlStr = StringUtils.removeAll(htmlStr, Strings.decode(""));
      htmlStr = StringUtils.removeAll(htmlStr, Strings.decode(""));
      htmlStr = StringUtils.removeAll(htmlStr, "\n");
      try {
	      if (builder == null) {
	         builder = new XmlParser();
	         document = htmlPanel.getDocument();
	         container = findNode(document, Strings.decode(""));
	      }
         try {
            builder.parseString(document, container, htmlStr);
         }
         catch (SAXParseException e1) {
         }
	      if (messageCount >= maxMessages) {
		      if (container.getFirstChild() == null) {
			      throw new NullPointerException(Strings.decode(""));
            }
		      Node child = container.getFirstChild();
		      while (child.getFirstChild() != null) {
			      child.removeChild(child.getFirstChild());
		      }
		      container.removeChild(child);
         }
	      else {
		      messageCount++;
         }
	      htmlPanel.reloadDocument(document);
	      reloadContent();
      }
		catch (Exception e) {
         e.printStackTrace();
      }
   }

   private static Node findNode(Node node, String id) {
      NodeList nodes = node.getChildNodes();
      for (int i = 0; i < nodes.getLength(); i++) {
       Node child = nodes.item(i);
       NamedNodeMap attributes = child.getAttributes();
       if (attributes != null) {
          for (int j = 0; j < attributes.getLength(); j++) {
             Node attribute = attributes.item(j);
             if (attribute.getNodeName().equalsIgnoreCase(Strings.decode(""))
                	          && attribute.getNodeValue().equalsIgnoreCase(id)) {
                return child;
             }
          }
       }
       Node retVal = findNode(child, id);
       if (retVal != null) {
          return retVal;
       }
      }
      return null;
   }

	public void openDocument(Application profile, Item2 nodeCfg, CachedResource entry) {
		Node aNode = findNode(document, Strings.decode("") + entry.getId());
		if (aNode != null) {
		   Element newNode = document.createElement(Strings.decode(""));
		   newNode.setAttribute(Strings.decode(""), entry.getEncodedPath());
			aNode.getParentNode().replaceChild(newNode, aNode);
      }
   }

	public JComponent getComponent() {
      return scrollPane;
   }
}
