/*
 * Fills a Properties table in its constructor and passes that same table to RsaCodec on every
 * encrypt and decrypt call, so both directions work from the same entries.
 */
package unnamed;

import java.util.Properties;

final class LocalizedStrings implements StringLookup
{
    private Properties properties = new Properties();

    LocalizedStrings()
    {
        properties.setProperty("", Strings.decrypt(""));

        properties.setProperty("", Strings.decrypt(""));
        properties.setProperty("", Strings.decrypt(""));

        properties.setProperty("", Strings.decrypt(""));

        properties.setProperty("", Strings.decrypt(""));
        properties.setProperty("", Strings.decrypt(""));
    }

    public String encrypt(String input)
    {
        return RsaCodec.encrypt(properties, input);
    }

    public String decrypt(String code)
    {
        return RsaCodec.decrypt(properties, code);
    }
}
