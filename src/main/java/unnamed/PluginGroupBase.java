package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A named group of plug-ins; each one added is registered with the program's plug-in registry. */
public abstract class PluginGroupBase {
  protected final List plugins = new ArrayList();

  public abstract String getName();

  public void addPlugin(Object plugin) {
    plugins.add(plugin);
    PluginRegistry.addListener(plugin);
  }
}
