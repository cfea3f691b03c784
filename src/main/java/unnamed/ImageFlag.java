package unnamed;

/** Flags an item can carry. */
public enum ImageFlag {
    TAGGED, ALPHA, LISTED
}
