/*
 * A JLabel whose icon image is loaded lazily from a name: load fetches it once, at natural size or
 * scaled to a square, and removeNotify flushes it when the label leaves the displayable hierarchy.
 */
package unnamed;

import java.io.File;

import javax.swing.JLabel;

/**
 * Simple JLabel class which supports image loading capabilities.
 */
public class ImageLabel extends JLabel
{

    /**
     * Path-like name handed to the loaders and checked by exists; id returns it as the label's
     * identity.
     */
    private String imageName;
    /**
     * -1 means natural size; any other value is the side length passed to loadSquareImage.
     */
    private int imageWidth;

    private boolean loaded;
    private TrackedImage image;

    public ImageLabel(String imageName, int squareSize)
    {
        this(imageName);
        // The one-argument constructor sets -1 first, and this line then replaces it with the
        // square size.
        this.imageWidth = squareSize;
    }

    public ImageLabel(String imageName)
    {
        super();
        imageWidth = -1; // default
        loaded = false;
        this.imageName = imageName;
        setHorizontalAlignment(JLabel.CENTER);
    }

    public void removeNotify()
    {
        // The image is flushed to release its resources, and the reference is dropped for
        // collection.
        super.removeNotify();
        if (image != null)
        {
            image.flush();
            image = null;
        }
    }

    public void load()
    {
        if (loaded) return;
        // The flag is set before loading, so a load that returns null is not retried on later
        // calls.
        loaded = true;

        if (imageWidth == -1)
        {
            image = ImageLoader2.loadImage(imageName);
        }
        else
        {
            image = ImageLoader2.loadSquareImage(imageName, imageWidth);
        }
 
        if (image != null)
        {
            // sets also icon width / height
            setIcon(image.getIcon());
        }
    }

    public boolean exists()
    {
        // Packed paths are reported as existing without any check; other names are tested on the
        // file system.
        if (FileUtil.isPackedPath(imageName)) return true;
        File file = new File(imageName);
        return file.exists();
    }
    
    public String id() {
        return imageName;
    }

}
