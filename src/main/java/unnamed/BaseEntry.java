package unnamed;

/** A numbered, titled record with a value text and a kind, read from XML and written back. */
public abstract class BaseEntry {
    protected long number;
    protected String title;
    protected boolean active;
    protected Category category;
    private String valueText;

    /** Adds a value read from the record; values are kept one a line. */
    protected void readValue(String value) {
        valueText = valueText == null ? value : valueText + "\n" + value;
    }

    public String getValueText() {
        return valueText;
    }

    public abstract XmlElement3 toXml();
}
