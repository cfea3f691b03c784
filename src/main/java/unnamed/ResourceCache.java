/*
 * Keeps two static maps keyed by CacheKey: cache holds CacheFile records for copies on disk,
 * loaded holds TrackedImage values in memory. restoreEntry reads a cached file into loaded,
 * replaceLoaded marks an entry for caching when a large image gives way to a small one, and
 * saveCache drops duplicate ids, stores pending files, writes an XML index and deletes stray
 * files; loadCacheFiles rebuilds cache from that index. storeLoaded, unloadLoaded and snapshotKeys
 * lock the loaded map, while restoreEntry and getOrCreateEntry lock the class.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ResourceCache {

    /**
     * Raw map from CacheKey to CacheFile, filled by loadCacheFiles and getOrCreateEntry; saveCache
     * indexes only entries reporting isCached.
     */
    protected static final Map cache= new HashMap();
    protected static final Map<CacheKey, TrackedImage> loaded= new HashMap<CacheKey, TrackedImage>();

    /**
     * Duplicates are evicted first, so they are neither stored nor indexed and their ids stop
     * protecting files from the deleteUnusedFiles pass that runs last.
     */
    public static void saveCache() {
        discardDuplicates();
        for (Iterator iter= cache.values().iterator(); iter.hasNext();) {
            CacheFile cacheFile= (CacheFile) iter.next();
            cacheFile.storeIfNeeded();
        }
        XmlElement3 document= new XmlElement3(Strings.decode(""));
        for (Iterator iter= cache.values().iterator(); iter.hasNext();) {
            CacheFile cacheFile= (CacheFile) iter.next();
            if (cacheFile.isCached()) {
                document.appendChild(cacheFile.toRecord());
            }
        }
        if (!Strings.decode("").isEmpty()) // the index file's name is a hidden text
            document.saveToFile(AppSettings.getFileEnsuringDir(Strings.decode("")));
        deleteUnusedFiles();
    }

    /**
     * Collects ids shared by two or more cached entries, then evicts every entry carrying such an
     * id, the first one seen and uncached ones included; e.g. three cached entries with id 7 are
     * all removed.
     */
    public static void discardDuplicates() {
        List duplicateIds= new ArrayList();
        List seenIds= new ArrayList();
        for (Iterator iter= cache.values().iterator(); iter.hasNext();) {
            CacheFile cacheFile= (CacheFile) iter.next();
            if (!cacheFile.isCached()) {
                continue;
            }
            if (!seenIds.contains(cacheFile.getCacheId())) {
                seenIds.add(cacheFile.getCacheId());
            } else {
                duplicateIds.add(cacheFile.getCacheId());
            }
        }
        if (!duplicateIds.isEmpty()) {
            // Iterates over an array copy because evictEntry removes from cache, which would break
            // an iterator over the live values.
            CacheFile[] cacheFiles= (CacheFile[]) cache.values().toArray(new CacheFile[0]);
            for (int i= 0; i < cacheFiles.length; i++) {
                CacheFile cacheFile= cacheFiles[i];
                if (duplicateIds.contains(cacheFile.getCacheId())) {
                    evictEntry(cacheFile);
                }
            }
        }
    }

    /**
     * Keeps files whose base name parses to an id held by any entry, cached or not; other
     * supported files with numeric names are deleted, and non-numeric names are skipped.
     */
    public static void deleteUnusedFiles() {
        List cacheIds= new ArrayList();
        for (Iterator iter= cache.values().iterator(); iter.hasNext();) {
            CacheFile cacheFile= (CacheFile) iter.next();
            if (!cacheIds.contains(cacheFile.getCacheId())) {
                cacheIds.add(cacheFile.getCacheId());
            }
        }
        int deleted= 0;
        File directory= AppSettings.getFileEnsuringDir(Strings.decode(""));
        File[] entries= directory.listFiles();
        if (entries!=null) {
            for (int i= 0; i < entries.length; i++) {
                File entry= entries[i];
                if (!SupportedFiles.isSupported(entry)) {
                    continue;
                }
                try {
                    long fileId= Long.parseLong(FileUtil.getBaseName(entry));
                    if (!cacheIds.contains(fileId)) {
                        entry.delete();
                        deleted++;
                    }
                } catch (NumberFormatException e) {
                }
            }
        }
        Log.debugIfEnabled(Strings.decode("") + deleted + Strings.decode(""));
    }

    /**
     * Rebuilds cache from the XML index; a missing index is ignored, other failures are logged,
     * and entries read before a failure stay in the map.
     */
    public static void loadCacheFiles() {
        try {
            XmlReader reader= new XmlReader(AppSettings.getFileEnsuringDir(Strings.decode("")));
            while (reader.notEndDocument()) {
                if (reader.isStartTagNamed(Strings.decode(""))) {
                    CacheFile cacheFile= CacheFile.read(reader);
                    if (cacheFile!=null) {
                        cache.put(cacheFile.getCacheKey(), cacheFile);
                    }
                }
                // Advances after every node, so non-matching tags and records that CacheFile.read
                // turns into null are skipped.
                reader.next();
            }
        } catch (FileNotFoundException e) {
        } catch (Exception e) {
            Log.error(Strings.decode(""), e);
        }
    }

    /**
     * Disposes each loaded image found through a key snapshot, then clears the map.
     */
    public static void unloadAll() {
        CacheKey[] keys= snapshotKeys();
        for (int i= 0; i < keys.length; i++) {
            CacheKey key= keys[i];
            TrackedImage image= (TrackedImage) loaded.get(key);
            if (image!=null) {
                image.dispose();
            }
        }
        loaded.clear();
        Log2.print(Strings.decode(""));
    }

    /**
     * Answers true when the image is already in memory or can be read from its cached file;
     * unknown or uncached keys give false. A read failure deletes the file and drops the entry, so
     * later calls return false without retrying.
     */
    public static synchronized boolean restoreEntry(CacheKey cacheKey) {
        if (loaded.containsKey(cacheKey)) {
            return true;
        }
        if (!cache.containsKey(cacheKey)) {
            return false;
        }
        CacheFile cacheFile= getOrCreateEntry(cacheKey);
        if (cacheFile.isCached()) {
            try {
                TrackedImage image= TrackedImage.read(cacheFile.getFile());
                logInfo(cacheKey, Strings.decode(""));
                storeLoaded(cacheKey, image);
                return true;
            } catch (IOException e) {
                Log.error(Strings.decode("") + cacheFile.getFile() + Strings.decode(""), e);
                cacheFile.getFile().delete();
                cache.remove(cacheKey);
                return false;
            }
        }
        return false;
    }

    public static synchronized CacheFile getOrCreateEntry(CacheKey cacheKey) {
        // An entry that reports being cached but is no longer valid is discarded and replaced
        // below by a fresh CacheFile.
        if (cache.containsKey(cacheKey) && ((CacheFile) cache.get(cacheKey)).isCached() && !((CacheFile) cache.get(cacheKey)).isValid()) {
            cache.remove(cacheKey);
        }
        if (!cache.containsKey(cacheKey)) {
            cache.put(cacheKey, new CacheFile(cacheKey));
        }
        CacheFile entry= (CacheFile) cache.get(cacheKey);
        return entry;
    }

    public static TrackedImage getLoaded(CacheKey cacheKey) {
        // Touches the entry before the lookup, so even a miss creates a record in cache.
        getOrCreateEntry(cacheKey).touch();
        if (loaded.containsKey(cacheKey)) {
            return (TrackedImage) loaded.get(cacheKey);
        }
        return null;
    }

    public static void replaceLoaded(CacheKey cacheKey, TrackedImage image, TrackedImage previousImage) {
        // Caching is requested only when a different image above 10000 pixels is replaced by one
        // below 10000; e.g. 40000 to 2500 qualifies, 40000 to 12000 or a null previous image does
        // not.
        boolean shouldCache= previousImage!=null && !previousImage.isSameAs(image) && previousImage.getPixelCount()>10000 && image.getPixelCount()<10000;
        if (shouldCache) {
            logInfo(cacheKey, Strings.decode(""));
            getOrCreateEntry(cacheKey).setShouldCache(true);
        }
        storeLoaded(cacheKey, image);
    }

    public static void storeLoaded(CacheKey cacheKey, TrackedImage image) {
        synchronized (loaded) {
            logDebug(cacheKey, Strings.decode(""));
            loaded.put(cacheKey, image);
        }
    }

    public static String describeKeys(String separator) {
        StringBuffer result= new StringBuffer();
        CacheKey[] keys= snapshotKeys();
        for (int i= 0; i < keys.length; i++) {
            CacheKey key= keys[i];
            result.append(key + separator);
        }
        return result.toString();
    }

    /**
     * Copies keys while holding the loaded lock, so callers can walk them while other threads
     * change the map.
     */
    private static CacheKey[] snapshotKeys() {
        CacheKey[] keys= null;
        synchronized (loaded) {
            keys= (CacheKey[]) loaded.keySet().toArray(new CacheKey[0]);
        }
        return keys;
    }

    public static TrackedImage unloadLoaded(CacheKey cacheKey) {
        TrackedImage image= null;
        synchronized (loaded) {
            logDebug(cacheKey, Strings.decode(""));
            image= (TrackedImage) loaded.remove(cacheKey);
        }
        return image;
    }

    public static void unloadValue(TrackedImage image) {
        CacheKey cacheKey= keyOf(image);
        if (cacheKey!=null) {
            unloadLoaded(cacheKey);
        }
    }

    /**
     * Unloads the image and forgets the entry; no file is deleted here, deleteUnusedFiles later
     * removes files whose id no entry holds.
     */
    public static void evictEntry(CacheFile cacheFile) {
        CacheKey key= cacheFile.getCacheKey();
        logDebug(key, Strings.decode(""));
        if (key!=null) {
            unloadLoaded(key);
            cache.remove(key);
        }
    }

    /**
     * Matches by identity rather than equals, and returns null when the image is not loaded.
     */
    private static CacheKey keyOf(TrackedImage image) {
        CacheKey[] keys= snapshotKeys();
        for (int i= 0; i < keys.length; i++) {
            CacheKey key= keys[i];
            if (loaded.get(key)==image) {
                return key;
            }
        }
        return null;
    }

    public static void logDebug(CacheKey cacheKey, String message) {
        AppLog.logger.debug(cacheKey + " : " + message);
    }

    public static void logInfo(CacheKey cacheKey, String message) {
        AppLog.logger.log(cacheKey + " : " + message);
    }
}
