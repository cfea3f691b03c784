package unnamed;

import java.awt.BorderLayout;
import java.io.File;
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Adds an image that came in a message to the user's own images: it is copied into the
 * user's image folder under its key, and the keys are read again.
 */
public class AddFileDialog extends ButtonDialog {
    private final JTextField keyField = new JTextField(12);
    private final JLabel imageLabel = new JLabel();
    private File file;

    public AddFileDialog() {
        setTitle(Messages2.getText(Strings.decode("")));
        buildContent();
    }

    /** Shows the image of the path, with the key it is added under. */
    public void fillFields(String path, String key) {
        file = new File(path);
        keyField.setText(key);
        imageLabel.setIcon(IconLoader.loadImage(path).toIcon());
        pack();
    }

    @Override
    public String getConfirmText() {
        return Messages2.getText(Strings.decode(""));
    }

    @Override
    public String getCloseText() {
        return Messages2.getText(Strings.decode(""));
    }

    @Override
    public JPanel createContentPanel() {
        JPanel panel = new JPanel(new BorderLayout(5, 5));
        panel.add(imageLabel, BorderLayout.CENTER);
        panel.add(PanelFactory.createLabeledRow(Messages2.getText(Strings.decode("")), keyField, 60), BorderLayout.SOUTH);
        return panel;
    }

    @Override
    public void onConfirm() {
        String key = keyField.getText().trim();
        if (key.length() == 0 || file == null) {
            keyField.requestFocus();
            return;
        }
        File target = new File(AppSettings.getFileEnsuringDir(Strings.decode("")), key + "." + FileUtil.getExtension(file));
        try {
            FileUtil.writeBytes(target, FileUtil.readBytes(file));
            KeyReplacer.refresh();
            close();
        } catch (IOException e) {
            ErrorReporter2.report(String.valueOf(target), e);
        }
    }
}
