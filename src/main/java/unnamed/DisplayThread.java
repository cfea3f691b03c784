package unnamed;

import org.eclipse.swt.widgets.Display;

class DisplayThread extends Thread
{
  final TrayController owner;

  DisplayThread(TrayController trayController)
  {
    super();
    owner = trayController;
  }

  @Override
  public void run()
  {
    owner.display = Display.getDefault();
    while (true)
    {
      if (!owner.display.readAndDispatch())
      {
        owner.display.sleep();
      }
    }
  }
}
