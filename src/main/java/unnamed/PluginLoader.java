/*
 * Loads plugins from two directories, the second obtained through getFileEnsuringDir. Each entry
 * that isn't a system file gets its own URLClassLoader, from which a class with a decoded name is
 * loaded and instantiated, so the constructor's side effects are the plugin's only effect here.
 * Failures are printed per file, so one bad plugin doesn't stop the rest.
 */
package unnamed;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

public class PluginLoader 
{
	public static void init() {
		File file = AppSettings.getFile(Strings.decode(""), false);

		loadPluginsFrom(file);

		File file2 = AppSettings.getFileEnsuringDir(Strings.decode(""));

		loadPluginsFrom(file2);
	}

	private static void loadPluginsFrom(File dir) 
	{
		File[] files = dir.listFiles();

		// listFiles returns null when the path isn't a readable directory, in which case nothing
		// is loaded.
		if (files != null) 
		{
			for (int index = 0; index < files.length; index++) 
			{
				if (!FileUtil.isSystemFile(files[index])) 
				{
					loadPlugin(files[index]);
				}
			}
		}
	}
	
	private static void loadPlugin(File file) 
	{
		try 
		{
			URL[] urls = { file.toURI().toURL() };
			// The loader stays open after the call, and the annotation silences the
			// unclosed-resource warning; classes used later by the plugin instance are still
			// loaded through it.
			@SuppressWarnings("resource")
			URLClassLoader classLoader = new URLClassLoader(urls);
			classLoader.loadClass(Strings.decode("")).newInstance();
		} 
		catch (NoClassDefFoundError error) 
		{
			System.err.println(Strings.decode("") + file);
		} 
		catch (ClassNotFoundException exception1) 
		{
			System.err.println(Strings.decode("") + file);
		} 
		catch (Throwable exception2) 
		{
			System.err.println(Strings.decode("") + file + Strings.decode(""));
			exception2.printStackTrace();
		}
	}
}
