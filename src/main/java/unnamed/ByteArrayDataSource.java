/*
 * Serves an in-memory byte array as a data source, with setData keeping the reported length in
 * step with the array it stores.
 */
package unnamed;

public class ByteArrayDataSource extends BaseDataSource {
  private byte[] data;

  public ByteArrayDataSource(BaseTask parentFile) {
    super(parentFile, null);
  }

  @Override
  public String describe() {
    // Joins the Base642 and HexFormat renderings of the same bytes, each placed after its own
    // decoded label.
    return StringDecoder.decode("") + Base642.toString(data) + StringDecoder.decode("") + HexFormat.encode(data);
  }

  @Override
  public byte[] getData(long index, int length) {
    byte[] dest = new byte[length];
    // Copies length bytes starting at index; index is narrowed to int, and index plus length must
    // lie within data or arraycopy throws.
    System.arraycopy(data, (int) index, dest, 0, length);
    return dest;
  }

  public void setData(byte[] data) {
    this.data = data;
    // A null array reports a length of zero.
    setLength(data == null ? 0 : data.length);
  }
}
