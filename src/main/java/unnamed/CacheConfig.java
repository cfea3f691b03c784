package unnamed;

/** The entries of a session's file settings that concern its cache. */
public enum CacheConfig {
	IGNORE_LIST, CACHE_FILE
}
