package unnamed;

/** Told when a Wizard's page or navigation state changes. */
public interface WizardListener {
  void wizardChanged();
}
