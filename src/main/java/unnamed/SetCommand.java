package unnamed;

class SetCommand extends PageCommand {

	final RemoteControl owner;

	SetCommand(RemoteControl remote) {
		owner = remote;
	}

	@Override
	public String getName() {
		return Strings.get("");
	}

	@Override
	public String computeResult(String args[], int index) {
		if (args.length > index && args[index].length() != 0) {
			Repository.forArgs(args).setting.setValue(args[index]);
			return Strings.get("");
		}
		return Strings.get("") + buildBreadcrumb(args) + Strings.get("")
				+ Strings.get("") + Strings.get("") + Strings.get("");
	}
}
