/*
 * Serves one folder's blocks as a byte stream, reading the next block only once the current one is
 * used up; stored blocks pass through as read, others are inflated to their stated unpacked size.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Reads the data blocks of one CAB folder and hands on their unpacked bytes. MSZIP blocks
 * start with "CK" and hold raw deflate data that may refer back into the previous block.
 */
public class BlockInflatingStream extends InputStream
{
	private final ChunkEntry folder;
	private final DataInputStream input;
	private int blocksLeft;
	private byte[] block = new byte[0];
	private int pos;

	public BlockInflatingStream(ChunkEntry folder, DataInputStream input)
	{
		this.folder = folder;
		this.input = input;
		blocksLeft = folder.blockCount;
	}

	@Override
	public int read() throws IOException
	{
		byte[] one = new byte[1];
		// Masking keeps byte values 128 to 255 apart from the -1 end marker.
		return read(one, 0, 1) < 0 ? -1 : one[0] & 255;
	}

	@Override
	public int read(byte[] buffer, int offset, int length) throws IOException
	{
		// This loops because a block may unpack to no bytes; -1 comes only once no blocks remain.
		while (pos == block.length)
		{
			if (blocksLeft == 0)
			{
				return -1;
			}
			nextBlock();
		}
		int n = Math.min(length, block.length - pos);
		System.arraycopy(block, pos, buffer, offset, n);
		pos += n;
		return n;
	}

	private void nextBlock() throws IOException
	{
		blocksLeft--;
		ArchiveExtractor.readInt(input); // checksum
		byte[] data = new byte[ArchiveExtractor.readUnsignedShort(input)];
		byte[] out = new byte[ArchiveExtractor.readUnsignedShort(input)];
		if (folder.archive.hasKey)
		{
			input.skipBytes(folder.archive.keyB & 255);
		}
		input.readFully(data);
		if (folder.compressionType == 0)
		{
			// Stored data is used as is; the stated unpacked size is not checked against it.
			out = data;
		}
		else
		{
			if (data.length < 2 || data[0] != 'C' || data[1] != 'K')
			{
				throw new CorruptDataException();
			}
			Inflater inflater = new Inflater(true);
			// The previous block's output is the preset dictionary, so back references into it
			// resolve; the first block has none.
			if (block.length > 0)
			{
				inflater.setDictionary(block);
			}
			inflater.setInput(data, 2, data.length - 2);
			try
			{
				int done = 0;
				while (done < out.length && !inflater.finished())
				{
					int n = inflater.inflate(out, done, out.length - done);
					// No output while input or a dictionary is lacking means the block's data
					// ended early.
					if (n == 0 && (inflater.needsInput() || inflater.needsDictionary()))
					{
						throw new EOFException();
					}
					done += n;
				}
			}
			catch (DataFormatException e)
			{
				throw new CorruptDataException();
			}
			finally
			{
				inflater.end();
			}
		}
		block = out;
		pos = 0;
	}
}
