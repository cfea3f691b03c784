package unnamed;

/** A page of a Wizard: the hooks that the wizard and its view call as the user moves through the pages. */
public abstract class Item {
  protected Wizard wizard;

  public void setWizard(Wizard wizard) {
    this.wizard = wizard;
  }

  /** The page's position in its wizard. */
  public int getIndex() {
    return wizard.indexOf(this);
  }

  /** Called when the wizard leaves this page for next (null when it closes). */
  public void onLeave(Item next) {
    applySelection(next);
  }

  public void applySelection(Item next) {
  }

  public void onFinish() {
  }

  /** Called each time the page is shown, before refreshLocales. */
  public void onDeactivate() {
  }

  /** Called each time the page is shown. */
  public void refreshLocales() {
  }

  public boolean isBackground() {
    return false;
  }

  /** A page that moves on by itself is skipped when going back. */
  public boolean isSkipped() {
    return isBackground();
  }
}
