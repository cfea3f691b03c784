package unnamed;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class SessionPanel extends JPanel {
  Item workspace;
  Wizard session;
  JPanel bodyPanel;
  private ToolbarPanel overlay;
  private TitledTextPanel headerView;
  private JFrame frame;

  public SessionPanel(Wizard s) {
    if(s == null) throw new NullPointerException(StringCodec.decode(""));
    session = s;
    init();
  }


  private void init() {
    session.addListener(new ViewChangeListener(this));
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

    // Header
    headerView = new TitledTextPanel(this);

    // Toolbar overlay
    overlay = new ToolbarPanel(this);
    overlay.setOpaque(false);

    // Body
    bodyPanel = PanelFactory.createBorderLayoutPanel();

    // Assemble parts
    JPanel p2 = PanelFactory.createPaddedPanel(headerView, 5);
    p2.setBackground(Color.white);
    add(p2);
    bodyPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
    add(PanelFactory.createPaddedPanel(bodyPanel, 10));
    add(PanelFactory.createPaddedPanel(overlay, 10));
  }


  public Wizard getSession() {
    return session;
  }


  /** Closes the session and hides the frame, if one is shown. */
  public void close() {
    session.close();
    if(frame != null) {
      frame.setVisible(false);
      frame.dispose();
    }
  }


  /**
   * Shows this panel in a separate frame.
   */
  public void showInFrame(String title, Dimension size) {
    session.moveFirst();
    frame = new JFrame(title);
    frame.setResizable(false);
    frame.setIconImage(IconLoader.loadImage(StringCodec.decode("")));
    frame.getContentPane().add(this);
    frame.addWindowListener(new CancelOnCloseListener(this));
    frame.setSize(size);
    frame.setLocationRelativeTo(null);
    frame.setVisible(true);
  }
}
