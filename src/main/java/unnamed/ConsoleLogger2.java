package unnamed;

/**
 * Log appender that displays log info on the console.
 */
class ConsoleLogger2 extends EncodedLogger
{
final ConsolePanel console;
	ConsoleLogger2(ConsolePanel consolePanel) {
		this.console = consolePanel;
	}

	public void write(String s)  {
	    console.outputScroll.append(Strings.decode("") + DateUtils.dateTime()
	            + Strings.decode("") + s);
	}
}
