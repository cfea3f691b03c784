/*
 * Rebuilds a message that arrives in pieces. The first piece gives the expected piece count in a
 * header, is stripped of two headers, and becomes the result. Each later piece passed to append
 * adds its content in arrival order. Once isDone is true, build writes the joined text back into
 * that first message.
 */
package unnamed;

public class ChunkAssembler {
    private int receivedCount;
    private int expectedCount;
    private HeaderedMessage message;
    private StringBuffer buffer = new StringBuffer();

    public ChunkAssembler(final HeaderedMessage message) {
        receivedCount = 0;
        // The count is read before the headers are removed, so this order must stay.
        expectedCount = message.getHeaders().getInt(Strings.get(""));
        message.getHeaders().removeProperty(Strings.get(""));
        message.getHeaders().removeProperty(Strings.get(""));
        this.message = message;
        append(message);
    }

    public void append(final HeaderedMessage message) {
        receivedCount++;
        buffer.append(message.getContent());
    }

    public boolean isDone() {
        // The test is exact equality, so a piece beyond the expected count keeps this false from
        // then on.
        return receivedCount == expectedCount;
    }

    public HeaderedMessage build() {
        message.setContent(buffer.toString());
        return message;
    }
}
