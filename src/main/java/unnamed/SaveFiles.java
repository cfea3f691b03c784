package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SaveFiles
{
public static File resolveFile(String name)
	{
		File backupFile = getBackupFile(name);
		if (backupFile.exists())
		{
			System.err.println(Strings.get("") + name
					+ Strings.get(""));
			return backupFile;
		}
		return getSaveFile(name);
	}
public static File migrateFile(String name)
	{
		File current = getSaveFile(name);
		if (current.exists())
			current.renameTo(getBackupFile(name));
		return current;
	}
	
/** Returns the <i>current</i> save file */
public static File getSaveFile(String name)
	{
		return new File(AppSettings.getFileForValue(name),
				Strings.get(""));
	}
	public static File getBackupFile(String name)
	{
		return new File(AppSettings.getFileForValue(name),
				Strings.get(""));
	}
	
	public static boolean hasSaveFile(String name)
	{	
		return AppSettings.isExportableName(name)
				&& resolveFile(name).isFile();
	}
	public static void compact(String name, XmlElement3 root)
	{
		File saveFile = migrateFile(name),
				backupFile = getBackupFile(name);
		root.saveToFile(saveFile);
		if (Debug.isEnabled()
				&& saveFile.length() < backupFile.length() / 2)
		{
			Log.debugIfEnabled(Strings.get("") + saveFile.length()
					+ Strings.get("")
					+ backupFile.length());
			saveFile.renameTo(new File(saveFile.getParentFile(),
					Strings.get("")));
			backupFile.renameTo(saveFile);
				
		}
		else 
			backupFile.delete();
	}
	public static String[] listSaveNames()
	{
		List namesToSave = new ArrayList();
		for (File f : AppSettings.getFileEnsuringDir(Strings.get(""))
				.listFiles())
			if (hasSaveFile(f.getName()))
				namesToSave.add(f.getName());
		return (String[]) namesToSave.toArray(new String[0]);
	}

	
}
