/*
 * Parses an archive header from a stream. read scans forward with skipToMarker, then reads a
 * 4-byte magic, a 28-byte fixed block and, depending on flag bits, a key block and name strings.
 * The chunks and entries arrays are only sized here; their elements stay null.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class FileHeader {

	byte[] magic = new byte[4];

	int fileSize = 0;

	byte[] checksumA = new byte[4];

	int dataOffset;

	byte[] checksumB = new byte[4];

	byte majorVersion = 3;

	byte minorVersion = 1;

	boolean hasNames = false;

	boolean hasExtra = false;

	boolean hasKey = false;

	int nodeCount = 0;

	int extraCount = 0;

	byte keyA = 0;

	byte keyB = 0;

	byte[] keyData = null;

	String nameA = null;

	String nameB = null;

	String nameC = null;

	String nameD = null;

	ChunkEntry[] chunks = new ChunkEntry[0];

	ArchiveEntry[] entries = new ArchiveEntry[0];

	int chunkCount = 0;

	int entryCount = 0;

	@Override
	public String toString() {
		return Strings.text("") + minorVersion + "." + majorVersion + ", " + fileSize
				+ Strings.text("") + chunks.length + Strings.text("") + entries.length
				+ Strings.text("");
	}

	public void read(DataInputStream stream) throws IOException {
		skipToMarker(stream);
		stream.readFully(magic);
		// The 28 bytes are fileSize (4), checksumA (4), dataOffset (4) and checksumB (4), then two
		// version bytes, then five unsigned shorts: chunk count, entry count, flags, nodeCount and
		// extraCount.
		byte[] header = new byte[28];
		stream.readFully(header);
		DataInputStream hs = new DataInputStream(new ByteArrayInputStream(header));

		fileSize = ArchiveExtractor.readInt(hs);
		hs.readFully(checksumA);
		dataOffset = ArchiveExtractor.readInt(hs);
		hs.readFully(checksumB);
		majorVersion = hs.readByte();
		minorVersion = hs.readByte();
		chunks = new ChunkEntry[ArchiveExtractor.readUnsignedShort(hs)];
		entries = new ArchiveEntry[ArchiveExtractor.readUnsignedShort(hs)];
		int flags = ArchiveExtractor.readUnsignedShort(hs);
		hasNames = (flags & 1) != 0;
		hasExtra = (flags & 2) != 0;
		hasKey = (flags & 4) != 0;

		nodeCount = ArchiveExtractor.readUnsignedShort(hs);
		extraCount = ArchiveExtractor.readUnsignedShort(hs);

		// A negative value means the int read had its top bit set, and the header treats that as
		// corrupt.
		if (dataOffset < 0 || fileSize < 0) {
			throw new CorruptDataException();
		}

		// The key block is an unsigned-short length, then the two key bytes, then that many key
		// bytes; a zero length reads no key data.
		if (hasKey) {
			keyData = new byte[ArchiveExtractor.readUnsignedShort(stream)];
			keyA = stream.readByte();
			keyB = stream.readByte();
			if (keyData.length > 0) {
				stream.readFully(keyData);
			}
		}
		try {
			if (hasNames) {
				nameA = ArchiveExtractor.readString(stream);
				nameB = ArchiveExtractor.readString(stream);
			}
			if (hasExtra) {
				nameC = ArchiveExtractor.readString(stream);
				nameD = ArchiveExtractor.readString(stream);
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			throw new CorruptDataException();
		}

	}

	/**
	 * Consumes bytes until M, S, C and F have been read in a row, leaving the stream just after
	 * them. For input M M S C F, the second M sets i to 1 and the remaining bytes complete the
	 * match. Reaching end of stream first raises the EOFException that DataInputStream throws.
	 */
	public static void skipToMarker(DataInputStream stream) throws IOException {
		int i = 0;
		while (i != 4) {
			while (i == 0 && stream.readByte() != 'M'); // M or MSCF
			switch (stream.readByte()) {
			case 'M':
				i = 1;
				break;
			case 'S':
				i = stream.readByte() != 'C' ? 0 :
						stream.readByte() != 'F' ? 0 : 4;
				break;
			default:
				i = 0;
				break;
			}
		}
	}

}
