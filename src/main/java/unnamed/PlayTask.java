package unnamed;

/**
 * Öffnet die Log-Datei zum ausgewählten Item.
 *
 */
class PlayTask extends ActionRunner {
  final ActionPanelBase owner;

  PlayTask(ActionPanelBase panel) {
    owner = panel;
  }

  @Override
  public void run() {
    Item2 item = owner.getSingleBranch();
    if (item == null)
      return;
    BrowserLauncher.openMail(RunLogger.logFile(((ActionPanelBase) owner).owner, item)
        .toString());
  }

}
