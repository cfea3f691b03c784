package unnamed;

class ShowTrayMessage implements Runnable
{
  final String message;

  final TrayController owner;

  ShowTrayMessage(TrayController trayController, String message)
  {
    owner = trayController;
    this.message = message;
  }

  public void run()
  {
    owner.tip.setMessage(message);
    owner.tip.setVisible(true);
    owner.notifier.restart();
  }
}
