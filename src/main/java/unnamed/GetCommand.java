package unnamed;

class GetCommand extends PageCommand {

	final RemoteControl owner;

	GetCommand(RemoteControl remote) {
		owner = remote;
	}

	@Override
	public String getName() {
		return Strings.get("");
	}

	@Override
	public String computeResult(String args[], int index) {
		return Repository.forArgs(args).setting.getValue();
	}
}
