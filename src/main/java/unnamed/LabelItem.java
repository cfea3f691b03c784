package unnamed;

/**
 * A simple piece of text for an HTML text view.
 */
class LabelItem implements HtmlSource {
  final HtmlLogPane owner;
  final String text;


  LabelItem(HtmlLogPane owner, String text) {
    this.owner = owner;
    this.text = text;
  }


  public String getText() {
    return text;
  }


  public String getHint() {
    return "";
  }


  public String toString() {
    return getText();
  }
}
