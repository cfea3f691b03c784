package unnamed;

class LoadConfigTask implements Runnable
{
  final TrayController owner;

  LoadConfigTask(TrayController trayController)
  {
    owner = trayController;
  }

  public void run()
  {
    ToolbarBuilder toolbar = new ToolbarBuilder(ConfigStore.getBoolean(StringDecoder.decode("")) ? new ClickResult()
        : new ContextMenu());
    toolbar.loadMenu(StringDecoder.decode(""));
    owner.dispatcher = (ToolContainer) toolbar.getContainer();
  }
}
