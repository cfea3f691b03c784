package unnamed;

/** The diagnostics line logged when the program ends. */
public class DiagnosticsReport
{
	public static String getDiagnosticsText()
	{
		return SystemReport.appVersion + " " + SystemReport.buildId + " " + SystemReport.debugInfo + " "
				+ MemoryUsage.describeMemory();
	}
}
