package unnamed;

/** Sizes of the program's read buffers. */
public class BufferConfig {
	public static final int bufferSize = 8192;
}
