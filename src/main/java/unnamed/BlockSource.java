package unnamed;

/** Blocks of data that a task reads through an operator, found again by a cache key. */
abstract class BlockSource
{
	protected BaseTask task;
	protected DataOperator operator;

	BlockSource(BaseTask task, DataOperator operator)
	{
		this.task = task;
		this.operator = operator;
	}

	public void dispose()
	{
		task = null;
		operator = null;
	}

	public abstract byte[] getData(long offset, int length);

	public abstract String getCacheKey();
}
