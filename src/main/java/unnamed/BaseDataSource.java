package unnamed;

/** The data a task sends from memory, read in blocks; its length is set with the data. */
public abstract class BaseDataSource extends BlockSource {
    protected int length;

    public BaseDataSource(BaseTask task, DataOperator operator) {
        super(task, operator);
    }

    public void setLength(int length) {
        this.length = length;
    }

    /** The data, for the log. */
    public abstract String describe();

    /** Data in memory is not cached. */
    public String getCacheKey() {
        return null;
    }
}
