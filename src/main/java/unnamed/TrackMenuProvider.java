package unnamed;

import java.util.ArrayList;
import java.util.List;

class TrackMenuProvider implements ItemSource {
  final DetailPage owner;


  TrackMenuProvider(DetailPage owner) {
    this.owner = owner;
  }


  public Titled[] getItems(Displayable parent) {
    List items = new ArrayList();

    for (final Item2 mv : owner.context.application.getAccountCache().toArray2()) {
      if (!mv.isSelectable() || mv.isReadOnly())
        continue;
      MenuEntry2 mi = parent.addItem(mv.getTitle());
      mi.addActionListener(new TrackActionListener(this, mv));
      boolean contained = owner.context.containsTarget(mv);
      mi.setEnabled(!contained);

      items.add(mi);
    }

    return (Titled[]) items.toArray(new Titled[0]);
  }
}
