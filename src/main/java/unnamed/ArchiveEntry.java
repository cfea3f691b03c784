package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Date;

public class ArchiveEntry
{
    int fileSize;
    int timestamp;
    int folderIndex;
    Date date;
    int flags;
    boolean readOnly;
    boolean hidden;
    boolean system;
    boolean archived;
    boolean temporary;
    boolean compressed;
    String fileName;
    int index;
    ChunkEntry folder;
    private FileHeader archive;

    public ArchiveEntry(final FileHeader arch)
    {
        fileSize = 0;
        timestamp = 0;
        folderIndex = 0;
        date = null;
        flags = 0;
        readOnly = false;
        hidden = false;
        system = false;
        archived = false;
        temporary = false;
        compressed = false;
        fileName = null;
        index = 0;
        folder = null;
        archive = null;
        archive = arch;
    }

    @Override
    public String toString()
    {
        return Strings.decode("") + fileName + ", " + fileSize + Strings.decode("") + (readOnly ? Strings.decode("") : "") + (system ? Strings.decode("") : "") + (hidden ? Strings.decode("") : "") + (archived ? Strings.decode("") : "") + (temporary ? Strings.decode("") : "") + (compressed ? Strings.decode("") : "") + "]";
    }

    public void read(final DataInputStream input)
        throws IOException
    {
        fileSize = ArchiveExtractor.readInt(input);
        timestamp = ArchiveExtractor.readInt(input);
        folderIndex = ArchiveExtractor.readUnsignedShort(input);
        ArchiveExtractor.readUnsignedShort(input);
        ArchiveExtractor.readUnsignedShort(input);
        flags = ArchiveExtractor.readUnsignedShort(input);
        readOnly = (flags & 1) != 0;
        hidden = (flags & 2) != 0;
        system = (flags & 4) != 0;
        archived = (flags & 32) != 0;
        temporary = (flags & 64) != 0;
        compressed = (flags & 128) != 0;
        fileName = ArchiveExtractor.readString(input);
        index = archive.entryCount++;
        archive.entries[index] = this;
        folder = archive.chunks[folderIndex];
        folder.files.add(this);
    }
}
