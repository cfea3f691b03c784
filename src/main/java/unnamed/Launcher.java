/*
 * Program entry: main runs the startup steps in a fixed order, shows a splash, loads plugins and
 * creates the action registry. It then opens the main window on the event thread, hides the splash
 * and starts the remaining services.
 */
package unnamed;

import java.awt.EventQueue;

/** The start: sets up logging, settings, locale and look, shows the splash, then the main window. */
public class Launcher extends ActionRegistry2
{
	static Launcher instance;
	private static SplashWindow splash;

	Launcher()
	{
		register( Strings.decode( "" ), new CleanupTask( this ) );
		register( Strings.decode( "" ), new ReloadTask( this ) );
		register( Strings.decode( "" ), new ShowInfoTask( this ) );
		register( Strings.decode( "" ), new ShowWindowTask2( this ) );
		register( Strings.decode( "" ), new StartupRunnable( this ) );
	}

	@Override
	public String getName()
	{
		return Strings.decode( "" );
	}

	public static void main( String[] args )
	{
		Log2.addListener( new ConsoleLogger() );
		FileCleanup.runCleanupTask();
		StartupSetup.logStartupInfo();
		LocaleManager.init();
		StartupSetup.initLocale();
		// When processArgs returns true, main stops here, before any splash or window exists.
		if ( StartupSetup.processArgs( args ) ) {
			return;
		}
		InstanceChannel.isRunning();
		StartupSetup.mirrorSystemProperties();
		StartupSetup.initLinuxSupport();
		StartupSetup.loadResources();
		StartupSetup.configureFonts();
		StartupSetup.configureTooltipDelays();
		ResourceCache.loadCacheFiles();
		MemoryUtil.startGcThread();
		splash = new SplashWindow();
		splash.addMessage( 50, Strings.decode( "" ) );
		if ( Platform.isMacOSX() ) {
			MacAppInitializer.init();
		}
		PluginLoader.init();
		new DefaultPluginGroup();
		KeyReplacer.init();
		ResourceRegistry.init();
		SoundPlayer.init();
		instance = new Launcher();
		KeyBindingLoader.init();
		try {
			// invokeAndWait blocks until App::open finishes, so the splash is hidden only after
			// the window opens; an exception is reported and startup continues.
			EventQueue.invokeAndWait( App::open );
		} catch ( Exception e ) {
			ErrorReporter2.report( e );
		}
		hideSplash();
		ChatBridge.init();
		OptionalFeature.init();
		EngineHolder.init();
	}

	/**
	 * Disposes the splash at most once; later calls find null and do nothing.
	 */
	public static void hideSplash()
	{
		if ( splash != null ) {
			splash.dispose();
			splash = null;
		}
	}
}
