package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EnterKeyListener2 extends KeyAdapter {
    final EntryEditDialog target;


    EnterKeyListener2(EntryEditDialog target) {
        this.target = target;
    }


    @Override
    public void keyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
            target.onConfirm();
    }
}
