package unnamed;

/** How a mouse click on an item counts: a single or double click, or a long press. */
enum ClickKind {
	SINGLE, DOUBLE, LONG
}
