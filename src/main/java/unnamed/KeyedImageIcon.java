package unnamed;

import javax.swing.ImageIcon;

public class KeyedImageIcon extends ImageIcon {

    private String key;

    public KeyedImageIcon(ResourceLocation frameId) {
        super(ImageLoader2.loadImage(frameId.getLocation()));
        this.key = frameId.getKey();
    }

    public String getKey() {return key;}

    public String toString() {
        return Strings.decode("")+key+"]";
    }

    public void dispose() { getImage().flush();}

}
