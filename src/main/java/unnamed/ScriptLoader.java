package unnamed;

/** The style links (ColoredLink, ConnectionRecord) the program knows, searched with findPlugin. */
public class ScriptLoader {
	public static final PluginList registry = new PluginList();
}
