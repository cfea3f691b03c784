package unnamed;

import java.io.File;

import javax.swing.filechooser.FileFilter;

final class MediaFileFilter extends FileFilter
{
	@Override
	public boolean accept( File f )
	{
		return f.isDirectory() || FileUtil.hasExtension( f , StringDecoder.decode( "" ) );
	}

	@Override
	public String getDescription()
	{
		return StringDecoder.decode( "" );
	}

}
