package unnamed;

public class LineBuilder {
	private StringBuffer buffer = new StringBuffer();
	private boolean keepEmpty;

	public LineBuilder(boolean keepEmpty) {
		this.keepEmpty = keepEmpty;
	}

	public void appendLine(String s) {
		if (s.length() == 0 && !keepEmpty) return;
		if (buffer.length() != 0) buffer.append("\n");
		buffer.append(s);
	}

	@Override
	public String toString() {
		return buffer.toString();
	}
}
