package unnamed;

/** A session's configuration, with the options it keeps for its server. */
public class SessionConfig extends ConfigStore2
{
	final ConfigStore2 serverOptions = new ConfigStore2();
}
