package unnamed;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ArchiveExtractor {
	static byte []buffer = new byte[16384];

	public static boolean extract (InputStream inputStream, File dstPath) {
	 try {
	  DataInputStream inputFile = new DataInputStream(inputStream);
	  FileHeader header = new FileHeader();
	  try {
	   header.read(inputFile);
	  } catch (CorruptDataException e) {
	   throw new EOFException();
	  }
	  for (int i = 0; i < header.chunks.length; i++) {
	   ChunkEntry chunkEntry = new ChunkEntry(header);
	   try {
	    chunkEntry.read(inputFile);		   }
	   catch (ErrorCodeException e) {
	    throw e;
	   }
	  }
	  for (int i = 0; i < header.entries.length; i++) {
	   ArchiveEntry archiveEntry = new ArchiveEntry(header);
	   archiveEntry.read(inputFile);
	  }
	  for (int i = 0; i < header.chunks.length; i++) {
	   DataInputStream decoded = new DataInputStream(new BlockInflatingStream(header.chunks[i], inputFile));
	   for (int j = 0; j < header.chunks[i].files.size(); j++) {
	    ArchiveEntry archiveEntry = (ArchiveEntry)(header.chunks[i].files.get(j));
	    FileOutputStream outputFile = new FileOutputStream(resolveEntry(dstPath, archiveEntry.fileName));
	    byte []fileContents = new byte[archiveEntry.fileSize];
	    decoded.readFully(fileContents);
	    outputFile.write(fileContents);
	    outputFile.close();
	   }
	   decoded.close();
	  }
	  return true;
	 }
	 catch (Exception e) {
	  System.err.println(Strings.decode(""));
	  e.printStackTrace();
	  return false;
	 }
	}

	// Resolves an entry name below dstPath, refusing names that lead outside it.
	private static File resolveEntry (File dstPath, String fileName) throws IOException {
	 String basePath = new File(dstPath, ".").getCanonicalFile().getPath();
	 if (!basePath.endsWith(File.separator)) {
	  basePath += File.separator;
	 }
	 File target = new File(dstPath, fileName);
	 if (!target.getCanonicalFile().getPath().startsWith(basePath)) {
	  throw new IOException("Entry outside target folder: " + fileName);
	 }
	 return target;
	}

	// Reads a zero-terminated string.
	public static String readString (DataInputStream inputStream) throws IOException {
	 int index = 0;
	 byte []strbuffer = new byte[256];
	 while (true) {
	  byte b = inputStream.readByte();
	  if (b == 0) {
	   return new String (strbuffer, 0, index);
	  }
	  strbuffer[index++] = b;
	 }
	}

	// Reads a little-endian 32-bit int.
	public static int readInt(DataInputStream inputStream) throws IOException {
	 int b1 = inputStream.readByte() & 255;
	 int b2 = inputStream.readByte() & 255;
	 int b3 = inputStream.readByte() & 255;
	 int b4 = inputStream.readByte() & 255;
	 return ((b4<<24) | (b3<<16) | (b2<<8) | b1);
	}

	// Reads a little-endian unsigned 16-bit value.
	public static int readUnsignedShort(DataInputStream inputStream) throws IOException {
	 int b1 = inputStream.readByte();
	 int b2 = inputStream.readByte() & 255;
	 return ((b2<<8) | (b1 & 255));
	}
}
