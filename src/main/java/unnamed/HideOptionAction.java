package unnamed;

class HideOptionAction extends NamedTask {

    final InputCompletionHandler owner;

    HideOptionAction(InputCompletionHandler owner, String key, boolean flag) {
        super(key, flag);
        this.owner = owner;
    }

    @Override
    public void run() {
        boolean enabled = this.owner.core.getSettings().getBoolean(Strings.decode(""));
        this.owner.view.target.setHideOption(enabled);
        this.owner.view.menus.setComponentSelected(Strings.decode(""), enabled);
    }
}
