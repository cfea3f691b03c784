package unnamed;

public abstract class PositionedWindow implements Callback {

    public abstract void applyPosition(TrackedImage image);

    public abstract void onActivated();

    public abstract void dispose();

    public final void setPosition(String location) {
        this.applyPosition(ImageLoader2.loadScaledSquare(location, this.getAnchor()));
    }

    public abstract void setLabel(String label);

    public abstract void layoutContent();

    public abstract int getAnchor();

    protected final TrackedImage getCurrentPosition() {
        return ImageLoader2.loadScaledSquare(IconLoader.findResource(Strings.decode("")).getLocation(), this.getAnchor());
    }
}
