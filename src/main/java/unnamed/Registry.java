package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The keys of the enabled packs, longest first, that KeyReplacer replaces in texts. */
public class Registry {
	public static final List<ResourceLocation> entries = new ArrayList<ResourceLocation>();
}
