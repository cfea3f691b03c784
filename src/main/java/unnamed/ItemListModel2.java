package unnamed;

import javax.swing.DefaultListModel;

public class ItemListModel2 extends DefaultListModel implements ItemListModel {

}
