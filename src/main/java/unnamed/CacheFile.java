/*
 * Tracks one cache entry: a CacheKey, a numeric id that names a file in a directory from
 * AppSettings, and a last-use timestamp. read restores an entry from XML and toRecord writes one
 * back. read returns null when the key is missing or invalid or the file no longer exists.
 * storeIfNeeded saves the resource held in ResourceCache.loaded for the key into a fresh file, but
 * only after setShouldCache(true) and only while no id is assigned. Once an id is set, isCached
 * stays true and later calls skip the save.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Stellt das Ergebnis eines Caches dar 
 */
public class CacheFile 
{
	private CacheKey cacheKey=null;
	/**
	 * -1 means no file id has been assigned yet; isCached and getFile both test for it.
	 */
	private long cacheId=-1;
	private long lastTouched;
	private boolean shouldCache=false;
	
	public static CacheFile read(XmlReader in) throws IOException,LocatedException
	{
		CacheFile cacheFile=new CacheFile();
		// Reads child elements until the enclosing end tag. One element's attributes give the id
		// and timestamp, and another element is parsed into the key.
		while(in.notEndTagOrDocument(Strings.decode("")))
		{
			if(in.isStartTagNamed(Strings.decode("")))
			{
				cacheFile.cacheId=in.getLongAttribute(Strings.decode(""));
				cacheFile.lastTouched=in.getLongAttribute(Strings.decode(""));
			}
			if(in.isStartTagNamed(Strings.decode("")))
			{
				cacheFile.cacheKey=new CacheKey(in);
			}
			in.next();
		}
		// The entry is checked against the key and the file on disk before it is handed back.
		if(cacheFile.isValid()) return cacheFile;
		return null;
	}
	
	private CacheFile() {}
	
	public CacheFile(CacheKey cacheKey)
	{
		this.cacheKey=cacheKey;
	}
	
	public boolean isCached() { return cacheId!=-1; }
	
	public void setShouldCache(boolean value) { shouldCache=value; }
	
	public boolean isValid()
	{
		if(cacheKey==null) return false;
		if(!cacheKey.isValid()) return false;
		// The file name is the id followed by a fixed suffix, the same form that getFile and
		// newCacheId build.
		File f=new File(AppSettings.getFileEnsuringDir(Strings.decode("")),cacheId+Strings.decode(""));
		if(!f.exists()) return false;
		return true;
	}
	
	public CacheKey getCacheKey() { return cacheKey; }
	public long getCacheId() { return cacheId; }
	
	/**
	 * Gibt die Cache-Datei zurück
	 */
	public File getFile()
	{
		// Calling this before an id is assigned throws IllegalAccessError instead of returning a
		// path.
		if(cacheId==-1) throw new IllegalAccessError(Strings.decode(""));
		return new File(AppSettings.getFileEnsuringDir(Strings.decode("")),cacheId+Strings.decode(""));
	}
	
	/**
	 * Setzt den Zeitstempel der letzten Nutzung
	 */
	public void touch()
	{
		lastTouched=System.currentTimeMillis();
	}
	
	private static long newCacheId()
	{
		// Starts from the current time in milliseconds and counts up past files that already
		// exist. For example, if 1000 and 1001 exist, 1002 is used.
		long id=System.currentTimeMillis();
		while(new File(AppSettings.getFileEnsuringDir(Strings.decode("")),id+Strings.decode("")).exists()) id++;
		return id;
	}
	
	/**
	 * Synchronized on this entry, so two callers cannot both assign an id and save the same
	 * resource.
	 */
	public synchronized void storeIfNeeded()
	{
		debug(Strings.decode("")+!isCached()+Strings.decode("")+shouldCache+Strings.decode("")+ResourceCache.loaded.containsKey(cacheKey));
		if(!isCached() && shouldCache && ResourceCache.loaded.containsKey(cacheKey))
		{
			// The id is assigned before saving so that getFile can build the target path passed to
			// saveFile.
			cacheId=newCacheId();
			boolean status=ResourceCache.loaded.get(cacheKey).saveFile(getFile());
			log(Strings.decode("")+status);
			if(!status)
			{
				Log.error(Strings.decode("")+cacheKey+Strings.decode(""));
			}
		}
	}
	
	private void debug(String message) { ResourceCache.logDebug(cacheKey,message); }
	private void log(String message) { ResourceCache.logInfo(cacheKey,message); }
	
	/**
	 * Erzeugt einen XML-Eintrag für diesen Cache-Eintrag
	 */
	public XmlElement3 toRecord()
	{
		XmlElement3 record=new XmlElement3(Strings.decode(""));
		// cacheKey must be non-null here, otherwise toBundle throws NullPointerException.
		record.appendChild(cacheKey.toBundle());
		record.setLongAttribute(Strings.decode(""),cacheId);
		record.setLongAttribute(Strings.decode(""),lastTouched);
		return record;
	}
}
