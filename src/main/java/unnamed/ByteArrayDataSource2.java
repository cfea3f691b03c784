package unnamed;

import java.io.ByteArrayOutputStream;

public class ByteArrayDataSource2 extends DataSource2 {
    private byte[] data;
    private ByteArrayOutputStream buffer;


    public ByteArrayDataSource2(PacketBuffer out) {
        out.writeInt(0);
        init(out);
    }


    @Override
    public String describe() {
        if (data != null)
            return Strings.decode("") + Base642.toString(data) + Strings.decode("") + HexFormat.encode(data);
        else if (buffer != null)
            return Strings.decode("") + buffer.size();
        return Strings.decode("");
    }


    /** Performs verification of source length */
    @Override
    public void verifyLength() {
        if (progress == null)
            throw new NullPointerException(Strings.decode(""));
        if (data == null) {
            if (progress.getTotal() != buffer.size())
                throw new RuntimeException(Strings.decode("") + progress.getTotal() + Strings.decode("") + buffer.size());
        } else if (progress.getTotal() != data.length)
            throw new RuntimeException(Strings.decode("") + progress.getTotal() + Strings.decode("") + data.length);
    }


    public byte[] unsupportedRead() {
        throw new RuntimeException(Strings.decode(""));
    }


    public byte[] getData() {
        return data;
    }


    /** Appends the bytes to the buffer; the collected data is kept once the transfer is complete. */
    public void writeChunk(byte[] in, int offset, int length, boolean isText) {
        if (buffer == null)
            buffer = new ByteArrayOutputStream();
        buffer.write(in, offset, length);
        progress.advance(length);
        if (progress.isComplete() || !isText) {
            data = buffer.toByteArray();
            buffer = null;
        }
    }
}
