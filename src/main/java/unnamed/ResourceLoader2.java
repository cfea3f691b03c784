package unnamed;

import java.io.File;

/**
 * Loads a style's template from its file when the style is first used.
 */
public class ResourceLoader2 implements Callback3
{
	private final ColoredLink link;
	private final File file;
	private final String value;

	public ResourceLoader2(ColoredLink link, File file, String value)
	{
		this.link = link;
		this.file = file;
		this.value = value;
	}

	public void invoke()
	{
		try
		{
			link.replaceText(new String(FileUtil.readBytes(file), "UTF-8"), value);
		}
		catch (Exception e)
		{
			ErrorReporter2.report(file.toString(), e);
		}
	}
}
