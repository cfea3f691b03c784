package unnamed;

import javax.swing.JButton;

/** A button for one item; pressing it activates the item through the item's controller. */
public class ItemView extends JButton {
    public interface Controller {
        void activate(Entry item);
    }

    public interface Entry {
        Controller getController();
    }

    final Entry item;

    public ItemView(Entry item, String label) {
        this.item = item;
        setAction(new PerformAction2(this));
        setText(label);
    }
}
