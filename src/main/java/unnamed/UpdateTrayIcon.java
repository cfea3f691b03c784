package unnamed;

import java.io.ByteArrayInputStream;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

class UpdateTrayIcon implements Runnable
{
  final TrackedImage image;

  final TrayController owner;

  UpdateTrayIcon(TrayController trayController, TrackedImage trackedImage)
  {
    owner = trayController;
    image = trackedImage;
  }

  public void run()
  {
    if (owner.item.getImage() != null)
    {
      owner.item.getImage().dispose();
    }
    ImageData data = new ImageData(new ByteArrayInputStream(image.toPngBytes()));
    owner.item.setImage(new Image(owner.display, data));
  }
}
