package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

/** A modal dialog with a content panel above a confirm and a close button. */
public abstract class ButtonDialog extends BaseDialog implements ActionListener {
    private JButton confirmButton;
    private JButton closeButton;

    public ButtonDialog() {
        super(null);
        setModal(true);
    }

    public abstract String getConfirmText();

    public abstract String getCloseText();

    public abstract JPanel createContentPanel();

    public abstract void onConfirm();

    /** Builds the dialog from the content panel and the two buttons; subclasses call it once their fields are set. */
    protected void buildContent() {
        JPanel panel = new JPanel(new BorderLayout(5, 10));
        panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        panel.add(createContentPanel(), BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        confirmButton = new JButton(getConfirmText());
        confirmButton.addActionListener(this);
        buttons.add(confirmButton);
        closeButton = new JButton(getCloseText());
        closeButton.addActionListener(this);
        buttons.add(closeButton);
        panel.add(buttons, BorderLayout.SOUTH);
        setContentPane(panel);
        getRootPane().setDefaultButton(confirmButton);
        pack();
        setLocationRelativeTo(getOwner());
    }

    /** Makes the dialog and its buttons usable again, after a request has been answered. */
    public void resetButtons() {
        setEnabled(true);
        confirmButton.setEnabled(true);
        closeButton.setEnabled(true);
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == confirmButton) {
            onConfirm();
        } else {
            close();
        }
    }
}
