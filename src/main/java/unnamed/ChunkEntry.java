package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A folder record of a CAB archive: where its data blocks start, how many there are, how they are packed, and its files. */
public class ChunkEntry
{
	int offset;
	int blockCount;
	int compressionType;
	final List files = new ArrayList();
	final FileHeader archive;

	public ChunkEntry(final FileHeader arch)
	{
		archive = arch;
	}

	public void read(final DataInputStream input)
		throws IOException
	{
		offset = ArchiveExtractor.readInt(input);
		blockCount = ArchiveExtractor.readUnsignedShort(input);
		compressionType = ArchiveExtractor.readUnsignedShort(input) & 15;
		if (archive.hasKey)
		{
			input.skipBytes(archive.keyA & 255);
		}
		if (compressionType > 1)
		{
			// only stored (0) and MSZIP (1) blocks can be read
			throw new ErrorCodeException(compressionType);
		}
		archive.chunks[archive.chunkCount++] = this;
	}
}
