package unnamed;

/** The language packs' list: a click on a pack's link installs it. */
class LocaleLogPane extends HtmlLogPane {
  final LocalePackPanel owner;

  LocaleLogPane(LocalePackPanel owner) {
    this.owner = owner;
  }

  @Override
  public boolean isLinkAllowed(String url) {
    owner.installLocale(url);
    return true;
  }
}
