package unnamed;

import java.awt.Dimension;

import javax.media.Format;
import javax.media.format.VideoFormat;
import javax.media.protocol.ContentDescriptor;
import javax.media.protocol.PullBufferStream;

public abstract class PullVideoStream implements PullBufferStream {
	int width;
	int height;
	public VideoFormat format;
	int sequence = 0;
	public boolean endReached = false;

	public PullVideoStream(int width, int height, float frameRate) {
		this.width = width;
		this.height = height;
		format = new VideoFormat(Strings.decode(""),
						   new Dimension(width, height),
						   Format.NOT_SPECIFIED,
						   Format.byteArray,
						   (float)Format.NOT_SPECIFIED);
	}

	public Format getFormat() {
		return format;
	}

	public ContentDescriptor getContentDescriptor() {
		return new ContentDescriptor(Strings.decode(""));
	}

	public long getContentLength() {
		return 0;
	}

	public boolean endOfStream() {
		return endReached;
	}

	public Object[] getControls() {
		return new Object[0];
	}

	public Object getControl(String ctrl) {
		return null;
	}
}
