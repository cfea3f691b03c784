/*
 * Holds one help item's description, required flag and optional example. formatDetailed joins them
 * with decoded separators and formatPlain with newlines; the example part is added only when
 * example is non-null.
 */
package unnamed;

class HelpEntry
{
    private String description;
    private boolean required;
    private String example;

    public HelpEntry(String description, boolean required, String example)
    {
        this.description = description;
        this.required = required;
        this.example = example;
    }

    public boolean isRequired()
    {
        return required;
    }

    public String formatDetailed()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(description + Strings.decode(""));

        if (example != null)
        {
            buffer.append(Strings.decode("") + example + Strings.decode(""));
        }
        
        buffer.append(Strings.decode(""));
        
        return buffer.toString();
    }

    public String formatPlain()
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append(description + Strings.decode(""));

        if (example != null)
        {
            buffer.append(Strings.decode("") + example + "\n");
        }

        buffer.append("\n");

        return buffer.toString();
    }
}
