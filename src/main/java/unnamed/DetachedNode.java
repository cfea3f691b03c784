package unnamed;

/** Node bound to a data loader that cannot be copied. */
class DetachedNode extends ResourceEntry2 {

    final DataLoaderAction model;
    
    DetachedNode(DataLoaderAction model, ClientContext gameContext) {
        super(gameContext);
        this.model = model;
    }

    /**
     * Indicate that this node cannot be copied.
     *
     * @return {@code null}
     */
    @Override
    public ResourceEntry2 createCopy() {
        return null;
    }
    
}
