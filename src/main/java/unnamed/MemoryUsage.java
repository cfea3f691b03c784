package unnamed;

/** The memory the program uses, for log entries. */
class MemoryUsage
{
	static String describeMemory()
	{
		Runtime runtime = Runtime.getRuntime();
		return ByteSizeFormatter.format( runtime.totalMemory() - runtime.freeMemory() ) + "/"
				+ ByteSizeFormatter.format( runtime.maxMemory() );
	}
}
