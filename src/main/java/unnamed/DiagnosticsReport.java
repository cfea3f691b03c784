package unnamed;

/** The diagnostics line logged when the program ends. */
public class DiagnosticsReport
{
	public static String getDiagnosticsText()
	{
		Runtime runtime = Runtime.getRuntime();
		return SystemReport.appVersion + " " + SystemReport.buildId + " " + SystemReport.debugInfo + " "
				+ ByteSizeFormatter.format( runtime.totalMemory() - runtime.freeMemory() ) + "/"
				+ ByteSizeFormatter.format( runtime.maxMemory() );
	}
}
