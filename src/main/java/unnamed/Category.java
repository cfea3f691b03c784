package unnamed;

/** Kind of an item node; its number is written in protocol lines and links. */
public enum Category {
    PRIMARY(1), SECONDARY(2);

    private final int id;

    Category(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** The kind with this number, or null. */
    public static Category parse(int id) {
        for (Category c : values())
            if (c.id == id)
                return c;
        return null;
    }

    public static Category findById(String id) {
        try {
            return parse(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
