package unnamed;

/** Carries a session's traffic; the base session has none. */
public class Translator
{
}
