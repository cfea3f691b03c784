package unnamed;

import java.awt.Graphics;

class BackgroundImagePanel extends BookmarkTree {
  final TreeBrowserPanel owner;
  private boolean imageLoadFailed = false;
  private TrackedImage image;


  BackgroundImagePanel(TreeBrowserPanel owner) {
    this.owner = owner;
  }


  public void paintComponent(Graphics g) {
    if(!imageLoadFailed) {
      if(image == null) {
        TrackedImage tmp = IconLoader.loadImage(StringCodec.decode(""));

        if(tmp != null) {
          image = tmp.copy();
          image.fadeAlpha(100);
          tmp.dispose();
        } else {
          imageLoadFailed = true;
        }
      }

      if(image != null) {
        g.drawImage(image,
                    getWidth() - image.getWidth() - 10,
                    (getHeight() - image.getHeight()) / 2,
                    null);
      }
    }

    super.paintComponent(g);
  }
}
