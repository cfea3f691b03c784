package unnamed;

/** The host of a platform's own skin support, created when the platform offers it; it keeps no state. */
public class PlatformSkinHost {
}
