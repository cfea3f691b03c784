package unnamed;

/** The formatting marks of chat text, each a control character. */
public enum Token {
	BOLD("\u0002"), COLOR("\u0003"), RESET("\u000F"), ITALIC("\u001D"), STRIKETHROUGH("\u001E"), UNDERLINE("\u001F");

	public final String text;

	Token(String text) {
		this.text = text;
	}
}
