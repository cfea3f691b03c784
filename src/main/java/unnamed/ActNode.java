package unnamed;

/** A style of the picker's third group. */
public class ActNode extends ColoredLink {
}
