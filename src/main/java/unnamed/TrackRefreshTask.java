package unnamed;

class TrackRefreshTask extends ActionRunner {
  final ActionPanelBase owner;


  TrackRefreshTask(ActionPanelBase ap) {
    owner = ap;
  }


  public void run() {
    Item2[] list = SessionBinding.toOwners(owner.getComponents());
    if (list != null) {
      for (final Item2 item : list) {
        item.notifyUpdate(StringCodec.decode(""));
      }
    }
  }
}
