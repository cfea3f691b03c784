package unnamed;

/** The host of an alternate skin look-and-feel; the program never creates one. */
public class AltSkinHost {
}
