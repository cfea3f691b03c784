/*
 * IOException subtype carrying only a message, so any caller that catches IOException also catches
 * it.
 */
package unnamed;

import java.io.IOException;

public class ConfigException2 extends IOException
{
    public ConfigException2(String message)
    {
        super(message);
    }
}
