package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AnimatedGifEncoder
{
    private List frames = new ArrayList();
    private Dimension canvasSize = new Dimension(0,0);
    private PaletteBuilder encoder;
    private int loopCount = 1;

    public static byte[] encodeImage(Image image) throws IOException
    {
        AnimatedGifEncoder agif = new AnimatedGifEncoder();
        agif.addFrame(image);
        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        agif.encode(gif);
        return gif.toByteArray();
    }

    public static AnimatedGifEncoder fromAnimation(GifDecoder anim) throws IOException
    {
        AnimatedGifEncoder encoder = new AnimatedGifEncoder();
        encoder.setLoopCount(anim.getLoopCount());
        for (int i = 0; i < anim.getFrameCount(); i++)
        {
            TrackedImage img = anim.getFrame(i);
            img.tintOpaque(Color.pink);
            encoder.addFrame(img).setDisposal(2);
            encoder.setFrameDelay(i, anim.getDelay(i));
        }
        encoder.setBackgroundColor(Color.pink);
        return encoder;
    }

    private AnimatedGifEncoder()
    {
        encoder = new PaletteBuilder();
    }

    public void setBackgroundColor(Color color)
    {
        encoder.setTransparentColor(color);
    }

    public int getFrameCount(){
        return frames.size();
    }

    public GifFrame getFrame(int i)
    {
        return (isValidIndex(i)) ? (GifFrame)frames.get(i) : null;
    }

    public void setFrameDelay(int i, int delay)
    {
        getFrame(i).setDelay(delay);
    }

    public int getFrameDelay(int i){
        return getFrame(i).getDelay();
    }

    private void appendFrame(GifFrame frame) throws IOException
    {
        updateCanvasSize(frame);
        frames.add(frame);
    }

    public PixelImage addFrame(Image image) throws IOException
    {
        PixelImage frame = new PixelImage(image);
        appendFrame(frame);
        return frame;
    }

    public void setLoopCount(int iterations)
    {
        loopCount = iterations;
    }

    public void encode(OutputStream stream) throws IOException
    {
        encoder.updateDepth();
        GifWriter.writeString(Strings.decode(""), stream);
        writeScreenDescriptor(stream);
        encoder.encode(stream);
        if (getFrameCount() > 1 && loopCount != 1) writeLoopExtension(stream);
        for (int i = 0; i < getFrameCount(); i++){
            ((GifFrame)frames.get(i)).writeFrame(stream, getFrameCount() > 1, encoder.getDepth(), encoder.getTransparentIndex());
        }
        stream.write(59);
        stream.flush();
    }

    private void updateCanvasSize(GifFrame frame) throws IOException
    {
	canvasSize.width = Math.max(canvasSize.width, frame.getWidth());
	canvasSize.height = Math.max(canvasSize.height, frame.getHeight());
        encoder.addFrame(frame);
    }

    private void writeScreenDescriptor(OutputStream stream) throws IOException
    {
        GifWriter.writeShort(canvasSize.width, stream);
        GifWriter.writeShort(canvasSize.height, stream);
        stream.write(0xf0|((encoder.getDepth())-1));
        stream.write(0);
        stream.write(0);
    }

    private void writeLoopExtension(OutputStream stream) throws IOException
    {
        stream.write(33);
        stream.write(255);
        stream.write(11);
        GifWriter.writeString(Strings.decode(""), stream);
        stream.write(3);
        if (loopCount != 1)
        {
            stream.write(1);
            GifWriter.writeShort((loopCount > 1) ? (loopCount-1) : 0,stream);
        }
        else
        {
            stream.write(0);
            GifWriter.writeShort(0, stream);
        }
        stream.write(0);
    }

    private boolean isValidIndex(int i) {return i >= 0 && i < frames.size();}
}
