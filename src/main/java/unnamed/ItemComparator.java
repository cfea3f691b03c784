package unnamed;

import java.util.Comparator;

/** Sorts the rows of the item overview by their text, ignoring case. */
class ItemComparator implements Comparator<CheckItemPanel> {
    final SelectionTabPanel owner;

    ItemComparator(SelectionTabPanel owner) {
        this.owner = owner;
    }

    public int compare(CheckItemPanel a, CheckItemPanel b) {
        return String.valueOf(a.getText()).compareToIgnoreCase(String.valueOf(b.getText()));
    }
}
