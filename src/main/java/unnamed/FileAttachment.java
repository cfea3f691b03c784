/*
 * Attachment entry built from a local file.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FileAttachment extends ResourceEntry2 {
    public static final Map registry = new HashMap();

    public FileAttachment(ClientContext context) {
        super(context);
    }

    public static FileAttachment fromFile(ClientContext serverContext, File file) {
        // The whole file is read into memory, and size is its byte length.
        FileContents contents = new FileContents(file);
        byte[] buffer = contents.readBytes();
        FileAttachment attachment = new FileAttachment(serverContext);
        attachment.server = serverContext.getServerRoot();
        attachment.size = buffer.length;
        attachment.kind = ViewStates.FILE;
        attachment.location = Strings.decode("");
        // The node id is the Base64 form of the file name's UTF-16 bytes followed by a fixed
        // suffix.
        attachment.nodeId = Base64Encoder.encode(Utf16Strings.getBytes(contents.getName())) + Strings.decode("");
        // The name field receives the file's bytes converted to text by TextCodec.
        attachment.name = TextCodec.toString(buffer);
        return attachment;
    }

    @Override
    public ResourceEntry2 createCopy() {
        FileAttachment attachment = new FileAttachment(context);
        copyTo(attachment);
        return attachment;
    }
}
