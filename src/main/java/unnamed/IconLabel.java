package unnamed;

import javax.swing.JLabel;

class IconLabel extends JLabel {
    Item2 item;
    final CategoryPanel owner;

    /**
     * Construct a label for the given icon item and initial icon size.
     *
     * @param owner       outer panel
     * @param attr        icon item
     * @param prefSidePix preferred square side in pixels
     */
    public IconLabel(CategoryPanel owner, Item2 attr, int prefSidePix) {
        super();
        this.owner = owner;
        initLocal(attr, prefSidePix);
    }

    /**
     * Bind the label state and configure visuals and listeners.
     *
     * @param attr        icon item
     * @param prefSidePix preferred square side in pixels
     */
    private void initLocal(Item2 attr, int prefSidePix) {
        this.item = attr;
        setIcon(ImageLoader2.loadBoundedImage(attr.getImageSource(), prefSidePix, prefSidePix).toIcon());
        setBorder(CategoryPanel.etchedBorder);
        ComponentUtils.setFixedSize(this, prefSidePix, prefSidePix);
        // react to mouse clicks on the icon
        addMouseListener(new LabelClickHandler(this));
    }
}
