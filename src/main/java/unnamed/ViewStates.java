package unnamed;

/** The kinds of objects that peers share. */
public enum ViewStates {
    FILE, TEXT, PACKAGE, DISPLAY_IMAGE, SPRITE
}
