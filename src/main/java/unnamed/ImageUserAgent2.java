/*
 * Image loader for the HTML renderer. It strips URI prefixes and loads images through
 * ImageLoader2.
 */
package unnamed;

import org.xhtmlrenderer.resource.ImageResource;
import org.xhtmlrenderer.swing.AWTFSImage;
import org.xhtmlrenderer.swing.NaiveUserAgent;

class ImageUserAgent2 extends NaiveUserAgent {
    final MessageView owner;

    ImageUserAgent2(MessageView owner) {
        super();
        this.owner = owner;
    }

    public ImageResource getImageResource(String uri) {
        try {
            // Each pass removes everything up to and including the first colon. The length guard
            // stops an empty prefix from matching forever, since a URI with no colon would stay
            // the same.
            while (Strings.decode("").length() > 0 && (uri.startsWith(Strings.decode("")) || uri.startsWith(Strings.decode("")))) { // the prefixes are hidden texts
                uri = uri.substring(uri.indexOf(":") + 1);
            }
            // Removes single leading characters while the URI still starts with the decoded
            // prefix.
            while (Strings.decode("").length() > 0 && uri.startsWith(Strings.decode(""))) {
                uri = uri.substring(1);
            }

            // Occurrences of the decoded token are replaced with spaces before loading.
            TrackedImage image = ImageLoader2.loadImage(StringUtils.replace(uri, Strings.decode(""), " "));
            return new ImageResource(AWTFSImage.createImage(image));
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Any failure is printed and returns an image resource wrapping null instead of throwing.
        return new ImageResource(AWTFSImage.createLegacyImage(null));
    }
}
