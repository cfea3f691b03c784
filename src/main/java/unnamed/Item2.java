package unnamed;

public class Item2 extends SourceItem {
    private final String key;

    public Item2(ClientContext owner, String key) {
        super(owner);
        this.key = key;
    }
}
