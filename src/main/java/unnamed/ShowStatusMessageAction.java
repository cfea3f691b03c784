/*
 * Shows one of two message texts through the owner's showError, chosen by whether the owner's
 * check passes for empty Settings.
 */
package unnamed;

class ShowStatusMessageAction extends ActionRunner {
    
    final ItemMenuBuilder owner;

    
    ShowStatusMessageAction(ItemMenuBuilder builder) {
        this.owner = builder;
    }

    @Override
    public void run() {
        if (this.owner.owner3.check(Settings.empty())) {
            this.owner.owner3.showError(Messages2.getText(Strings.get("")));
        } else {
            this.owner.owner3.showError(Messages2.getText(Strings.get("")));
        }

    }
}
