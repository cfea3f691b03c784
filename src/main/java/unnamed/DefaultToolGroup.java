package unnamed;

/** The group of the program's own tools; it holds no plug-ins of its own. */
public class DefaultToolGroup extends PluginGroupBase {
  @Override
  public String getName() {
    return StringDecoder.decode("");
  }
}
