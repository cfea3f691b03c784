package unnamed;

import java.awt.event.MouseEvent;

import javax.swing.text.Element;

public class LinkPopupMenu extends TextContextMenu {

    private LocalizedMenuItem linkItem;

    private HtmlLogPane editor;

    SessionWindow context;
    

    /** Construct a context-sensitive menu for the given pane and parent window. */
    public LinkPopupMenu(HtmlLogPane editor, SessionWindow context) {
    	
        super(editor);
                
        this.editor = editor;
        this.context = context;
        init();
    }

    /** Initialize menu items and register action listeners. */
    private void init() {
    	
        addSeparator();

        this.linkItem = (LocalizedMenuItem) addItem(Strings.decode(""));
        this.linkItem.addActionListener(new SelectedTextListener(this));
    }

    /**
     * Create a link sub-menu if the click occurs on a link; otherwise fall back
     * to the base text menu.
     *
     * @param e click event that triggered the request
     * @return the applicable click result
     */
    @Override
    public ClickResult getContextMenu(MouseEvent e) {
    	
        // if clicked on a hypertext link
        try {
            Element element = editor.elementAt(e.getPoint());
            if (element != null) {
                int offset = element.getStartOffset();

                // find a token whose occurrence starts at the clicked element
                String text = editor.getPlainText();
                String[] tokens = TagUtils.splitTokens(text);
                for (String token : tokens) {
                    for (int j = 0; ; ) {
                        int protocolStart;
                        if ((protocolStart = text.indexOf(token, j)) == -1) {
                            break;
                        }
                        j = protocolStart + token.length();

                        if (offset == protocolStart) {
                            String stripped = token;
                            return ConnectDialogFactory.getDialog(stripped);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // default menu
        linkItem.setEnabled(editor.getSelectedText() != null && editor.getSelectedText().length() != 0);
        return super.getContextMenu(e);
    }
}
