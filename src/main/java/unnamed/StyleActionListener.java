package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StyleActionListener implements ActionListener {
    final FontStyleDialog owner;

    StyleActionListener(FontStyleDialog owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        if (owner.isPlain()) {
            owner.setBold(false);
            owner.setItalic(false);
            owner.setUnderline(false);
            owner.setStrikeThrough(false);
        }
        owner.updatePreview();
    }
}
