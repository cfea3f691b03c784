/*
 * Shows the details of one item: its name, title, size and path, an editable path field with a
 * button, and a group of usage values (two counts, total play time and last play position). The
 * constructor stores the application and the item, then registers a FileInfoChangeListener on the
 * application's event log. initialize builds the components and then calls refreshLabels, which
 * writes the item's current values into them. The counts and times are read only once, when the
 * panel is built; refreshLabels updates only the name, title, size and path fields.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class FileInfoPanel extends PanelBase
{

    private JLabel nameLabel;

    private JLabel titleLabel;

    private JLabel sizeLabel;

    private JLabel pathLabel;

    JTextField pathField;

    Application context;

    Item2 fileInfo;

    private NullListener listener;

    /**
     * The listener receives this panel, so the event log can reach the panel for as long as the
     * listener stays registered.
     */
    public FileInfoPanel(Application _context, Item2 _fileInfo)
    {
        context = _context;
        fileInfo = _fileInfo;
        listener = new FileInfoChangeListener(this);
        context.getEventLog().addListener(listener);
    }

    @Override
    public String getTitle()
    {
        return Messages2.getText(Strings.decode(""));
    }

    @Override
    public void initialize()
    {
        setLayout(new BorderLayout());
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        add(createInfoPanel());
        // This must run after createInfoPanel, because the labels and the path field it writes to
        // are null until that method creates them.
        refreshLabels();
    }

    private JPanel createInfoPanel()
    {
        JPanel infoPanel = new JPanel();
        // Axis 1 is BoxLayout.Y_AXIS, so the titled sections stack from top to bottom in the order
        // they are added.
        infoPanel.setLayout(new BoxLayout(infoPanel, 1));

        JPanel namePanel = DialogPanel.createTitledPanel(Messages2.getText(Strings.decode("")));
        nameLabel = new JLabel();
        namePanel.add(nameLabel);
        infoPanel.add(namePanel);

        JPanel titlePanel = DialogPanel.createTitledPanel(Messages2.getText(Strings.decode("")));
        titleLabel = new JLabel();
        titlePanel.add(titleLabel);
        infoPanel.add(titlePanel);

        JPanel sizePanel = DialogPanel.createTitledPanel(Messages2.getText(Strings.decode("")));
        sizeLabel = new JLabel();
        sizePanel.add(sizeLabel);
        infoPanel.add(sizePanel);

        JPanel pathPanel = DialogPanel.createTitledPanel(Messages2.getText(Strings.decode("")));
        pathLabel = new JLabel();
        pathPanel.add(pathLabel);
        infoPanel.add(pathPanel);

        JPanel pathFieldPanel = DialogPanel.createTitledPanel(Messages2.getText(Strings.decode("")));
        pathField = new JTextField();
        // Fixes the preferred height of the path field at 20 pixels.
        pathField.setPreferredSize(new Dimension(-1, 20));
        pathField.setBorder(BorderFactory.createEtchedBorder());
        pathFieldPanel.add(pathField);

        JButton button = new JButton(IconLoader.getIcon(Strings.decode("")));
        button.addActionListener(new PathButtonListener(this));
        pathFieldPanel.add(button, Strings.decode(""));
        infoPanel.add(pathFieldPanel);

        JPanel myPropsPanel = DialogPanel.createTitledPanel(Messages2.getText(Strings.decode("")));
        myPropsPanel.setLayout(new BoxLayout(myPropsPanel, 1));
        // The scanner's result is read at indices 0 and 1, so a non-null array needs at least two
        // entries. A null result leaves out both count rows, and the time rows follow.
        int counts[] = (new LogScanner(context, fileInfo)).getCounts();
        if(counts != null)
        {
            JComponent myDLCount = PanelFactory.createLabeledRow(Messages2.getText(Strings.decode("")), new JLabel(String.valueOf(counts[0])), 200);
            myPropsPanel.add(myDLCount);
            JComponent myPLCount = PanelFactory.createLabeledRow(Messages2.getText(Strings.decode("")), new JLabel(String.valueOf(counts[1])), 200);
            myPropsPanel.add(myPLCount);
        }
        String playTime;
        // Items that are not playable show a fixed message in place of an elapsed time. The resume
        // position below is looked up whatever the playability.
        if(fileInfo.isPlayable())
            playTime = TimeProperties.getElapsedTextOrDefault(fileInfo, Strings.decode(""), Messages2.getText(Strings.decode("")));
        else
            playTime = Messages2.getText(Strings.decode(""));

        JComponent myTotalPlayTime = PanelFactory.createLabeledRow(Messages2.getText(Strings.decode("")), new JLabel(playTime), 200);
        myPropsPanel.add(myTotalPlayTime);
        String resumeTime = TimeProperties.getElapsedTextOrDefault(fileInfo, Strings.decode(""), Messages2.getText(Strings.decode("")));
        JComponent myLastPlayPos = PanelFactory.createLabeledRow(Messages2.getText(Strings.decode("")), new JLabel(resumeTime), 200);
        myPropsPanel.add(myLastPlayPos);
        infoPanel.add(myPropsPanel);
        return infoPanel;
    }

    /**
     * Reads every value again from fileInfo, so it can be called repeatedly to bring the labels up
     * to date. Title, size and path go through TextFormatter with the default format and flag
     * true, while the name label and the editable path field get the raw values.
     */
    final void refreshLabels()
    {
        Formats format = Formats.DEFAULT;
        boolean flag = true;
        nameLabel.setText(Strings.decode("") + fileInfo.getName());
        String title = fileInfo.getDisplayName();
        titleLabel.setText(Strings.decode("") + TextFormatter.format(title, format, flag));
        String size = fileInfo.getSizeText();
        sizeLabel.setText(Strings.decode("") + TextFormatter.format(size, format, flag));
        String filePath = fileInfo.getProperty(Strings.decode(""));
        pathLabel.setText(Strings.decode("") + TextFormatter.format(filePath, format, flag));
        String pathValue = fileInfo.getProperty(Strings.decode(""));
        pathField.setText(pathValue);
    }

}
