package unnamed;

/** Window effects of an optional library, hooked in at start when it is present. */
public interface WindowEffects {
}
