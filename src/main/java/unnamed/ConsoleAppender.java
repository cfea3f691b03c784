package unnamed;

import java.io.File;

/**
 * Downloads a file of a script into its folder, and tells the script's log how it went.
 */
class ConsoleAppender extends Thread
{
	final ScriptInstaller owner;
	final String url;
	final File target;

	ConsoleAppender(ScriptInstaller owner, String url, File target)
	{
		this.owner = owner;
		this.url = url;
		this.target = target;
	}

	@Override
	public void run()
	{
		try
		{
			if(FileDownloader.downloadFileIfAbsent(FileUrlUtils.toUrl(url), target))
				owner.logArea.append(Strings.decode("") + HtmlUtil.escapeXml(target.getName()));
			else
				owner.logArea.append(Strings.decode("") + HtmlUtil.escapeXml(url));
		}
		catch(Exception e)
		{
			ErrorReporter2.report(url, e);
		}
	}
}
