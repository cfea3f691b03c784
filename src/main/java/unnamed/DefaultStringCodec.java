package unnamed;

final class DefaultStringCodec implements StringCodec {
    @Override
    public String passThroughText(String name) {
        return name;
    }

    @Override
    public String passThroughValue(String value) {
        return value;
    }
}
