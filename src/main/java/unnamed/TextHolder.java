package unnamed;

/** Holds a text that is built up piece by piece. */
public class TextHolder {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
