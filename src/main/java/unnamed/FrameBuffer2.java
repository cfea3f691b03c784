/*
 * Holds per-frame working state sized from the capture size: derived half, eighth and sixteenth
 * dimensions, two short planes, sixteen block slots and a timestamp list. Given a label, it
 * registers with DeviceSession under that label plus its start time, and dispose releases that
 * registration and drops the arrays. drawFrame either adopts or copies an incoming frame into the
 * image field, then refreshes.
 */
package unnamed;

import java.awt.Dimension;

public class FrameBuffer2 extends FrameBuffer
{
    public double scale;
    public int width;
    public int height;
    public int halfWidth;
    public int halfHeight;
    public int depthBits;
    public int pixelCount;
    public int halfPixelCount;
    public int warnCount;
    public int eighthHeight;
    public int eighthWidth;
    public int sixteenthHeight;
    public int sixteenthWidth;
    public int frameIndex;
    public int lastFrame;
    public int maxLevel;
    public short[] yPlane;
    public short[] uvPlane;
    public short[][] blocks;
    public long frameCount;
    public int pending;
    public long[] timestamps;
    public int timestampCount;
    private String label;
    public long startTime;
    public boolean enabled;

    public FrameBuffer2(String label)
    {
        this.blocks = new short[16][];
        this.timestampCount = 0;
        this.startTime = System.currentTimeMillis();
        this.enabled = false;

        Dimension size = CaptureManager.getCaptureSize();
        this.width = size.width;
        this.height = size.height;
        // For a 640x480 capture: halves are 320x240, pixelCount 307200, halfPixelCount 76800,
        // eighths 80x60 and sixteenths 40x30.
        this.halfWidth = this.width / 2;
        this.halfHeight = this.height / 2;
        this.pixelCount = this.width * this.height;
        this.halfPixelCount = this.halfWidth * this.halfHeight;
        this.eighthHeight = this.height / 8;
        this.eighthWidth = this.width / 8;
        this.sixteenthHeight = this.height / 16;
        this.sixteenthWidth = this.width / 16;
        // Only the height is rounded up, so a partial last band still counts: 360 rows give 360/16
        // = 22, plus 1 = 23.
        if (this.height % 16 != 0) {
            ++this.sixteenthHeight;
        }

        this.warnCount = 0;
        this.frameIndex = 0;
        this.lastFrame = 0;
        this.maxLevel = 15;
        this.depthBits = 28;
        // Each plane holds pixelCount plus three halfPixelCounts, so at 640x480 that is 307200 +
        // 230400 = 537600 shorts. The logged size is 2 arrays times 2 bytes per short times that
        // count.
        int requiredSize = this.pixelCount + this.halfPixelCount * 3;
        this.yPlane = new short[requiredSize];
        this.uvPlane = new short[requiredSize];
        this.enabled = ConfigStore.getBoolean(Strings.decrypt(""));
        AppLog.logger.log(Strings.decrypt("") + ByteSizeFormatter.format(2 * requiredSize * 2));

        // With a null label the field stays null and no session is acquired. Otherwise the start
        // time is appended to the label before it is registered.
        if(label!=null) {
            this.label = label + "; " + this.startTime;

            DeviceSession.acquire(this.label);
        }

    }

    public String getLabel(){
        return(label);
    }

    public byte[] toBytes() {
        return FrameEncoder.encode(this);
    }

    public boolean isRegistered(){
        return DeviceSession.isInUse(label);
    }


    // Uses the frame directly when its size matches the buffer; otherwise copies it
    // into an image of the buffer's size.
    public void drawFrame(TrackedImage frame, boolean big)
    {

        if(frame.getWidth()!= width || frame.getHeight()!= height)
        {
            if(warnCount ==0)
            {
                System.err.println(Strings.decrypt("")+frame.getWidth()+
                        ""+frame.getHeight()+Strings.decrypt(""));
                System.err.println(Strings.decrypt("")+ this.width+""+ this.height+")");
            }

            // Reuses an existing image instead of allocating one on every call.
            if(image ==null) {
                image = new TrackedImage(this.width, this.height, 5);
            }
            frame.copyTo(image);
        } else {
            // The caller's frame becomes the image itself, with no copy made.
            image = frame;
        }

        //draw frame
        refresh(big);
    }


    //method to return the timestamps in an array of bytes
    public byte[] drainTimestamps(){

        // Each entry takes four bytes, at offsets 0, 4, 8 and so on, so three timestamps give a
        // 12-byte array.
        byte[] data = new byte[4 * timestampCount];
        int offset = 0;
        for (int i = 0; i < timestampCount; i++) {

            ByteUtils.writeInt(data, offset, timestamps[i]);

            offset += 4;
        }

        // Only the count is reset, so the next call returns just the entries added after this one.
        timestampCount = 0;
        return data;

    }
    /**
     * Tidy up when we have finished with the frame buffer.
     */
    @Override
    public void dispose() {
        AppLog.logger.log(Strings.decrypt(""));

        super.dispose();

        // Now free up this framebuffer from the DeviceSessions
        DeviceSession.release(label);


        // Remove arrays.
        AppLog.logger.log(Strings.decrypt(""));
        // blocks is set to null below, so a second dispose call skips this loop.
        if (blocks != null) {
            for (int i = 0; i < blocks.length; i++) {
                blocks[i] = null;
            }
            blocks = null;
        }

        yPlane = null;
        uvPlane = null;
        timestamps = null;
    }
}
