package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The zip export's OK button: writes the zip. */
class OwnerActionListener implements ActionListener {
    final ZipExportDialog owner;

    OwnerActionListener(ZipExportDialog owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.exportZip();
    }
}
