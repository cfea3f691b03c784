/*
 * Menu item read from one XML tag: a translated label that toString returns for display, and an
 * action name that execute runs through Actions.perform with a null first argument.
 */
package unnamed;

public class MenuEntry3 {
  private String label;

  private String action;

  public MenuEntry3(XmlReader reader) {
    label = Messages2.getText(reader.getAttribute(StringDecoder.decode("")));
    action = reader.getAttribute(StringDecoder.decode(""));
  }

  public void execute() {
    Actions.perform(null, action);
  }

  @Override
  public String toString() {
    return label;
  }
}
