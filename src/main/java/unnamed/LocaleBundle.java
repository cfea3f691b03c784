package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

/** The texts of one locale, read when first needed. */
public abstract class LocaleBundle extends ResourceBundle
{
	/** The locale whose bundle holds every text, the fallback of all others. */
	public static final Locale ROOT = Locale.ENGLISH;

	protected final Locale locale;
	protected ConfigStore2 properties = new ConfigStore2();
	private boolean loaded;

	protected LocaleBundle( Locale locale )
	{
		this.locale = locale;
	}

	/** The file name of a locale's bundle, as LocaleManager.getLocale reads it back. */
	public static String keyFor( Locale locale )
	{
		return locale.toString();
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void load()
	{
		ConfigStore2 read = new ConfigStore2();
		try {
			read( read );
		} catch ( Exception e ) {
			ErrorReporter2.report( toString(), e );
		}
		properties = read;
		loaded = true;
	}

	/** Reads the bundle again, so that edited texts take effect. */
	public void applyOverrides()
	{
		if ( loaded ) {
			load();
		}
	}

	public ConfigStore2 getProperties()
	{
		return properties;
	}

	public abstract long getTimestamp();

	protected abstract void read( ConfigStore2 into ) throws Exception;

	@Override
	public Locale getLocale()
	{
		return locale;
	}

	@Override
	protected Object handleGetObject( String key )
	{
		return properties.getProperty( key );
	}

	@Override
	public Enumeration<String> getKeys()
	{
		return Collections.enumeration( Arrays.asList( properties.getKeys() ) );
	}
}
