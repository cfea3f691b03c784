package unnamed;

class ShowOptionAction extends NamedTask {

    final InputCompletionHandler owner;

    ShowOptionAction(InputCompletionHandler owner, String key, boolean flag) {
        super(key, flag);
        this.owner = owner;
    }

    @Override
    public void run() {
        boolean enabled = this.owner.core.getSettings().getBoolean(Strings.decode(""));
        this.owner.view.target.setShowOption(enabled);
        this.owner.view.menus.setComponentSelected(Strings.decode(""), enabled);
    }
}
