package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;

/**
 * An emoticon pack, kept by name in ConfigRegistry: a folder or zip archive of images,
 * each image's key being its file name without the extension.
 */
public class FileGroup
{
	private String name;
	private final String location;

	public FileGroup(String location)
	{
		this.location = location;
	}

	/** Whether the pack's folder or archive is there; names the pack after it. */
	public boolean read()
	{
		File file = new File(location);
		if (name == null)
			name = FileUtil.getBaseName(file);
		return FileUtil.isBrowsable(file);
	}

	public String getLocation()
	{
		return location;
	}

	/** The pack's images as they are now. */
	public List<ResourceLocation> getLocations()
	{
		List<ResourceLocation> result = new ArrayList<ResourceLocation>();
		File file = new File(location);
		List<String> names = new ArrayList<String>();
		if (file.isDirectory()) {
			for (File child : file.listFiles())
				if (!FileUtil.isSkippable(child) && SupportedFiles.isSupported(child))
					names.add(child.getName());
		} else if (FileUtil.isArchive(file)) {
			try {
				ZipFile zip = new ZipFile(file);
				for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();) {
					String entry = e.nextElement().getName();
					if (ImageIO.getImageReadersBySuffix(FileUtil.getExtension(entry)).hasNext())
						names.add(entry);
				}
				zip.close();
			} catch (Exception e) {
				Log2.logError(location, e);
			}
		}
		for (String entry : names)
			result.add(new ResourceLocation(FileUtil.stripExtension(new File(entry).getName()), this, entry));
		return result;
	}

	/** The image at that location, or null. */
	public ResourceLocation findFile(String path)
	{
		for (ResourceLocation entry : getLocations())
			if (entry.getLocation().equals(path))
				return entry;
		return null;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void dispose()
	{
	}
}
