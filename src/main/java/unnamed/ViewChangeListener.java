package unnamed;

/** Shows the wizard's current page in the panel's body, then calls the page's entry hooks. */
class ViewChangeListener implements WizardListener {
  final SessionPanel owner;
  private Item shown;

  ViewChangeListener(SessionPanel owner) {
    this.owner = owner;
  }

  public void wizardChanged() {
    Item page = owner.session.getCurrentPage();
    if (page == shown)
      return;
    shown = page;
    owner.workspace = page;
    owner.bodyPanel.removeAll();
    if (page instanceof Workspace)
      owner.bodyPanel.add(((Workspace) page).component);
    owner.bodyPanel.revalidate();
    owner.bodyPanel.repaint();
    if (page != null) {
      page.onDeactivate();
      page.refreshLocales();
    }
  }
}
