/*
 * Describes one resource by key, package name and a full path joined from the package location and
 * a local file name, and offers the key as completion text. A blank key is flagged and logged at
 * construction. exists accepts packed paths without checking the file system, and otherwise
 * requires a regular file.
 */
package unnamed;

import java.io.File;

public class ResourceLocation implements CompletionItem
{
	private String key;
	private boolean emptyKey;
	private String packageName;
	private String location;
	private String fileName;

	public ResourceLocation(String key, FileGroup pack, String localFile)
	{
		this.key=key;
		packageName=pack.getName();
		location=ResourceLoader3.joinPath(pack.getLocation(),localFile);
		fileName=localFile;
		// A null key does not count as empty, while a key of only spaces does.
		emptyKey = key!=null && key.trim().length()==0;
		if(!Strings.decode("").isEmpty() && localFile.endsWith(Strings.decode("")))
		{
			Exception x = new Exception(Strings.decode("")+localFile);
			x.printStackTrace();
		}
		if(emptyKey)
		{
			Strings.decode("");
			AppLog.DEFAULT.log(this+Strings.decode(""));
		}
	}

	public boolean exists()
	{
		return FileUtil.isPackedPath(location) || new File(location).isFile();
	}

	public String getKey() { return key; }
	public String getCompletionText() { return key; }
	/**
	 * setKey does not recompute emptyKey, which keeps reflecting the key passed to the
	 * constructor.
	 */
	public void setKey(String key) { this.key=key; }

	/**
	 * @return ob der Schluessel leer ist
	 */
	public boolean isEmptyKey() { return emptyKey; }

	public String getPackageName() { return packageName; }
	public String getLocation() { return location; }
	public String getFileName() { return fileName; }

	@Override
	public String toString() { return Strings.decode("")+getPackageName()+Strings.decode("")+getKey()+Strings.decode("")+getLocation()+"]"; }
}
