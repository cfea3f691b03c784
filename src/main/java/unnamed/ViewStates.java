package unnamed;

/** The kinds of objects that peers share. */
public enum ViewStates {
    FILE, TEXT
}
