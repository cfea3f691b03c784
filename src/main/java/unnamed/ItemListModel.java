package unnamed;

import javax.swing.ListModel;

// marker type
public interface ItemListModel extends ListModel {

}
