package unnamed;

class CachedDataBlock extends BlockSource {
	final DataLoaderAction owner;

	CachedDataBlock(DataLoaderAction owner, BaseTask bi, DataOperator operator) {
		this.owner = owner;
		super(bi, operator);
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
		return Strings.decode("") 
				+ AppInfo.getVersion() + "-" 
				+ AppInfo.getBuild();
	}
}
