package unnamed;

/** The window effects hooked in at start when their library is present; it adds none of its own. */
public class WindowEffectsImpl implements WindowEffects {
}
