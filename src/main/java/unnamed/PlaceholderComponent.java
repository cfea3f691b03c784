package unnamed;

/** A style of the picker's second group: the ones the user wrote (ConnectionRecord). */
public class PlaceholderComponent extends ColoredLink {
}
