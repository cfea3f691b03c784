package unnamed;

import java.awt.Component;

/** Lets each of the toolbar's buttons follow the wizard's state. */
class ToolbarListener implements WizardListener {
  final ToolbarPanel owner;

  ToolbarListener(ToolbarPanel owner) {
    this.owner = owner;
  }

  public void wizardChanged() {
    for (Component c : owner.getComponents())
      if (c instanceof ActionButton)
        ((ActionButton) c).updateState();
  }
}
