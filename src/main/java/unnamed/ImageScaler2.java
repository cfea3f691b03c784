package unnamed;

import java.awt.Dimension;
import java.awt.Graphics2D;

public class ImageScaler2
{

    /**
     * Fits a size into a maximum size, keeping the aspect ratio.
     *
     * @param w   the current width
     * @param h   the current height
     * @param maxWidth the maximum width, -1 for no limit
     * @param maxHeight the maximum height, -1 for no limit
     *
     * @return the fitted size
     */
	public static Dimension fitSize(int w, int h, int maxWidth, int maxHeight) {

        //automatic sizing
        if(maxWidth==-1 || maxHeight ==-1)
            return(new Dimension(w, h));

		if (w > maxWidth || h > maxHeight ){
            if(h>maxHeight) {
                w = w * maxHeight / h;
                h = maxHeight;
            }

            if(w>maxWidth){
                h = h * maxWidth / w;
                w = maxWidth;
            }
        }

        return (new Dimension(w, h));
	}

    /**
     * Makes an image scaled to fit a square of a particular size
     * @param sourceImage
     * @param thumbSize thumbnail size
     * @return
     */
    public static TrackedImage scaleToSize(TrackedImage sourceImage, int thumbSize)
    {
        return scaleToBox(sourceImage, thumbSize, thumbSize);
    }

    /**
     * Create an image of maximum size given by the limit.
     *
     * @param sourceImage
     * @param w max width
     * @param h max height
     * @return
     */
    public static TrackedImage scaleToBox(TrackedImage sourceImage, int w, int h)
    {
        Dimension size = fitSize(sourceImage.getWidth(), sourceImage.getHeight(), w, h);

        if (size.width == sourceImage.getWidth() && size.height == sourceImage.getHeight()) {
            return sourceImage.duplicate();
        } else
            return ImageScaler2.scaleTo(sourceImage, size.width, size.height, sourceImage.getChannelCount());
    }

    /**
     * Draw a square icon with either width or height equal to thumbSize;
       original ratio preserved
     * @param sourceImage
     * @param thumbSize
     * @param vertical
     * @return
     */
    public static TrackedImage scaleSquare(TrackedImage sourceImage, int thumbSize, boolean vertical)
    {
        if(thumbSize<=0)
            return(null);

        //create framebuffer
        TrackedImage frameBuffer = new TrackedImage(thumbSize, thumbSize, vertical?1:2);

        frameBuffer.setLabel(Strings.decrypt("")+sourceImage);

        int originalWidth = sourceImage.getWidth();
        int originalHeight = sourceImage.getHeight();

        int resizedHeight, resizedWidth;

        if (originalWidth == originalHeight){
            resizedHeight = thumbSize;
            resizedWidth = thumbSize;
        }else if (vertical == ( originalHeight> originalWidth)){
			resizedHeight=originalHeight*thumbSize/originalWidth;
			resizedWidth=thumbSize;
		}else{
			resizedWidth=originalWidth*thumbSize/originalHeight;
			resizedHeight=thumbSize;
		}

        sourceImage = scaleInSteps(sourceImage, resizedWidth, resizedHeight, 2);

		Graphics2D g2 = frameBuffer.createGraphics();

        // Draw the image centered inside the square.
		g2.drawImage(sourceImage,  (thumbSize-resizedWidth)/2, (thumbSize-resizedHeight)/2, resizedWidth, resizedHeight, null);
		g2.dispose();

        sourceImage.dispose();
        sourceImage = null;

        return(frameBuffer);
    }

    /**
     *
     * @param srcImg  the source image to scale
     * @param frameWidth  x dimension to scale to, -1 to keep the ratio
     * @param frameHeight y dimension to scale to, -1 to keep the ratio
     *
     * @return
     */
    public static TrackedImage scaleTo(TrackedImage srcImg, int frameWidth, int frameHeight, int keepType){

        if(frameHeight<=0 && frameWidth<=0)
			throw new IllegalArgumentException(Strings.decrypt(""));

        //scale source by factor given in one of the args
        if(frameHeight==-1)
             frameHeight = (frameWidth*srcImg.getHeight()/srcImg.getWidth());
        else if(frameWidth==-1)
             frameWidth = (frameHeight*srcImg.getWidth()/srcImg.getHeight());


        return(scaleInSteps(srcImg, frameWidth, frameHeight, keepType));
    }

    /**
     *
     * @param image
     * @param frameWidth
     * @param frameHeight
     * @return
     */
    public static TrackedImage scaleInSteps(TrackedImage image, int frameWidth, int frameHeight, int keep){
        return scaleWithSteps(image, frameWidth, frameHeight, keep, true);
    }

    /**
     * Scale an image, possibly in steps.
     *
     * @param input
     * @param w
     * @param h
     * @param channels
     * @param stepped do the scaling in several steps
     * @return
     */
    public static TrackedImage scaleWithSteps(TrackedImage input, int w, int h, int channels, boolean stepped)
    {

        if (w == -1) {
            w = input.getWidth();
        }

        if (h == -1) {
            h = input.getHeight();
        }

        if(stepped && (input.getWidth()!=w||input.getHeight()!=h)){ //- scaling is needed

            int currentWidth = input.getWidth();
            int currentHeight = input.getHeight();

            TrackedImage sourceToUse = input;

            while(true)
            {

                currentWidth = MathUtil.stepTowards(currentWidth, w);
                currentHeight = MathUtil.stepTowards(currentHeight, h);

                // Copy the previous step into the buffer, scaling as necessary.
                TrackedImage output = new TrackedImage(currentWidth, currentHeight, channels);
                output.setLabel(Strings.decrypt("")+input);
                Graphics2D g2 = output.createGraphics();

                g2.drawImage(sourceToUse, 0, 0, currentWidth, currentHeight, null);
                g2.dispose();

                if(sourceToUse!=input)
                    sourceToUse.dispose();

                sourceToUse = output;

                if(currentWidth==w&&currentHeight==h)
                    return(output);
            }

		}else {

			TrackedImage output = new TrackedImage(w, h, channels);

            output.setLabel(Strings.decrypt("")+input);

            input.copyTo(output);

            return(output);
        }


    }

    /**
     * Make a copy of the source image and return it.
     * @param sourceImage
     * @return
     */
    public static TrackedImage copyImage(TrackedImage sourceImage) {
        return copyInto(sourceImage, null);
    }

    public static TrackedImage copyImageWithType(TrackedImage sourceImage, int type) {
        return copyIntoType(sourceImage, null, type);
    }

    /**
     * Copy the source image into the destination.
     * Normally the size will match, but if it doesn't then the destination will be disposed of and a new one created of the correct size
     * The possibly revised destination will be returned.
     * @param sourceImage
     * @param destinationImage
     * @return
     */
    public static TrackedImage copyInto(TrackedImage sourceImage, TrackedImage destinationImage) {
        return copyIntoType(sourceImage, destinationImage, -1);
    }

    public static TrackedImage copyIntoType(TrackedImage sourceImage, TrackedImage destinationImage, int channelsType) {

        if(destinationImage!=null && (sourceImage.getWidth()!= destinationImage.getWidth()||
                sourceImage.getHeight()!= destinationImage.getHeight()))
        {
            destinationImage.dispose();
            destinationImage = null;
        }

        if(destinationImage==null) {
            if (channelsType == -1) {
                channelsType = sourceImage.getChannelCount();
            }
            destinationImage = new TrackedImage(sourceImage.getWidth(),
                    sourceImage.getHeight(), channelsType);
            destinationImage.setLabel(Strings.decrypt("") + sourceImage);
        }

        Graphics2D g2 = destinationImage.createGraphics();

        g2.drawImage(sourceImage, 0, 0, null);

        g2.dispose();

        return destinationImage;
    }
}
