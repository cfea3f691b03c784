package unnamed;

/** Names of a session with the ones the user selected, as its report lists them. */
public class SelectionList extends SelectableList {
	public String getName() {
		return Strings.decode("");
	}

	public void run() {
	}
}
