/*
 * Holds an optional ConnectionMatcher in a static field that initEngine alone assigns. init checks
 * that two classes named by decoded strings are present and that a config flag (default true)
 * allows it, then starts a minimum-priority BackgroundThread2; otherwise it logs a message.
 * isSupported reports whether an engine was created.
 */
package unnamed;

public class EngineHolder
{
    private static ConnectionMatcher engine;

    public static boolean isSupported()
    {
        return engine != null;
    }

    public static void init()
    {
        if (ClassAvailability.isClassPresent(Strings.decode("")) && ClassAvailability.isClassPresent(Strings.decode("")))
        {
            if (ConfigStore.getBoolean(Strings.decode(""), true))
            {
                Thread thread = new BackgroundThread2();

                thread.setPriority(Thread.MIN_PRIORITY);
                thread.start();
            }
            else
            {
                Log2.print(Strings.decode(""));
            }
        }
        else
        {
            Log2.print(Strings.decode(""));
        }
    }

    static void initEngine()
    {
        Log2.print(Strings.decode(""));

        try
        {
            engine = new DefaultConnectionMatcher();

            // engine is assigned before registration, so if register throws, isSupported still
            // returns true; if the constructor throws, engine stays null.
            ConnectionMatchers.register(engine);
        }
        catch (Throwable throwable)
        {
            Log.error(Strings.decode(""), throwable);
        }

        Log2.print(Strings.decode("") + isSupported());
    }

    public static void log(String message)
    {
        AppLog.engine.log(message);
    }
}
