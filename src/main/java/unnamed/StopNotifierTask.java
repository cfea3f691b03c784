package unnamed;

class StopNotifierTask extends BaseTask
{
  final TrayController owner;

  StopNotifierTask(TrayController trayController)
  {
    super();
    owner = trayController;
  }

  @Override
  public String getName()
  {
    return StringDecoder.decode("");
  }

  @Override
  public void run()
  {
    owner.notifier.stop();
    owner.display.syncExec(new HideWindowTask(this));
  }
}
