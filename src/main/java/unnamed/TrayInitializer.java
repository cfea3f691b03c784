package unnamed;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolTip;
import org.eclipse.swt.widgets.TrayItem;

class TrayInitializer implements Runnable
{
  final TrayController owner;

  TrayInitializer(TrayController trayController)
  {
    owner = trayController;
  }

  public void run()
  {
    owner.tray = owner.display.getSystemTray();
    TrayController.shell = new Shell(Display.getCurrent());
    owner.tip = new ToolTip(TrayController.shell, 4098);
    owner.item = new TrayItem(owner.tray, 0);
    owner.item.setToolTip(owner.tip);
    owner.applyPosition(owner.getCurrentPosition());
    owner.item.addListener(13, new VoidEventListener(this));
    owner.item.addListener(35, new ContextMenuListener(this));
  }
}
