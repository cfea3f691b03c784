package unnamed;

/** How far a confirmed change reaches on its items. */
public enum Scope
{
	FULL, PARTIAL
}
