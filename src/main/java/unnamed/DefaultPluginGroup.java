/*
 * Plugin group that registers a Repository and then a DefaultToolGroup when it is built.
 */
package unnamed;

public class DefaultPluginGroup extends PluginGroupBase {
  public DefaultPluginGroup() {
    addPlugin(new Repository());
    addPlugin(new DefaultToolGroup());
  }

  @Override
  public String getName() {
    return StringDecoder.decode("");
  }
}
