/*
 * Serves block bytes from the owning loader's in-memory array, and clears the loader's job
 * reference when disposed.
 */
package unnamed;

class CachedDataBlock extends BlockSource {
	final DataLoaderAction owner;

	CachedDataBlock(DataLoaderAction owner, BaseTask bi, DataOperator operator) {
		super(bi, operator);
		this.owner = owner;
	}

	@Override
	public void dispose() {
		super.dispose();
		this.owner.job = null;
	}

	@Override
	public byte[] getData(long offset, int length) {
		return ByteArrays.copyRange(this.owner.data, (int) offset, length);
	}

	@Override
	public String getCacheKey() {
		// The key joins a decoded prefix with the app version and build, separated by "-", so it
		// changes whenever either of them changes.
		return Strings.decode("") 
				+ AppInfo.getVersion() + "-" 
				+ AppInfo.getBuild();
	}
}
