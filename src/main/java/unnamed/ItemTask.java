package unnamed;

/**
 * Action that appends the log item.
 */
class ItemTask implements Runnable {
  final HtmlLogPane owner;
  final HtmlSource item;


  ItemTask(HtmlLogPane owner, HtmlSource item) {
    this.owner = owner;
    this.item = item;
  }


  public void run() {
    if(owner.htmlDocument != null) owner.appendBlock(item);
  }
}
