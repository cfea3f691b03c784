package unnamed;

/** What a peer's client tells of itself: its capability bits. */
public class ClientInfo {
    private final long capabilities;

    public ClientInfo(long capabilities) {
        this.capabilities = capabilities;
    }

    private boolean has(BufferKey key) {
        return (capabilities & key.getId()) != 0;
    }

    public boolean isRecognized() {
        return has(BufferKey.PREFERRED);
    }

    public boolean hasFeatureX() {
        return has(BufferKey.LEVEL_7);
    }

    public boolean hasFeatureY() {
        return has(BufferKey.LEVEL_9);
    }

    public boolean hasFeatureZ() {
        return has(BufferKey.LEVEL_8);
    }
}
