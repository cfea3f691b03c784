package unnamed;

/** What happened to an item group, as told to the group listeners. */
public enum Context2
{
	GROUP_CREATED, GROUP_CREATE_FAILED, GROUP_REMOVED, GROUP_REMOVE_FAILED, GROUP_RENAMED, GROUP_RENAME_FAILED;

	/** The rename dialog's name for a group renamed on the server. */
	public static final Context2 SELECTION_CHANGING = GROUP_RENAMED;
}
