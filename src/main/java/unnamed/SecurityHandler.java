package unnamed;

/** Secures a session's connection; the base session has none. */
public class SecurityHandler
{
}
