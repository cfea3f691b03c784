package unnamed;

/**
 * Holds the state of a decoder: image size, tables and bit buffer.
 */
public class JpegDecoderState
{
	// the width and height of the image
	public int width, height;

	public int quality;
	public double scale;

	public int componentCount;
	public int mcuCount;
	public int mcuRows, mcuCols;
	public int restartInterval;

	public int hSampling, vSampling, blockCount;
	public int scanCount;

	public int[] zigzagBuffer = new int[ 2296 ];
	public int[] coefficientBuffer = new int[ 64 ];

	public short[] quantTable;

	public short[][] huffmanTables = new short[16][];

	public byte[] data;

	protected int bitBuffer, bitCount;
	protected long position;
	protected boolean eofReached;

	public short[] componentIds = new short[8];

	/** Releases the tables and buffers. */
	public void dispose()
	{
		if( huffmanTables != null )
		{
			for( int ai = 0; ai < huffmanTables.length; ai++ )
			{
				huffmanTables[ai] = null;
			}
			huffmanTables = (short[][])null;
		}

		quantTable = null;
		zigzagBuffer = null;
		coefficientBuffer = null;
	}
}
