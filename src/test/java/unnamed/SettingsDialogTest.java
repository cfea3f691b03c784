/*
 * Registers two ConnectionRecord links of different schemes and one plain ColoredLink in the
 * shared ScriptLoader registry. It then runs a settings dialog's apply for the TEXT kind and
 * expects the registry to still hold exactly those three entries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SettingsDialogTest {
    /**
     * The name doubles as the expression, so each link's fields carry one distinct value.
     */
    private static ColoredLink link(ColoredLink link, String scheme, String name) {
        link.setScheme(scheme);
        link.setName(name);
        link.setExpression(name);
        return link;
    }

    @Test
    public void applyPutsTheLocalStylesOfTheKindBackOnceAndLeavesTheOthers() {
        ColoredLink mine = link(new ConnectionRecord(), "TEXT", "mine");
        ColoredLink other = link(new ConnectionRecord(), "VALUE", "other");
        ColoredLink loaded = link(new ColoredLink(), "TEXT", "loaded");
        ScriptLoader.registry.add(mine);
        ScriptLoader.registry.add(other);
        ScriptLoader.registry.add(loaded);
        // The subclass returns the id unchanged from translate, so no text lookup takes part.
        SettingsDialog dialog = new SettingsDialog(PropertyKey.TEXT) {
            @Override
            public String translate(String id) {
                return id;
            }
        };
        dialog.apply();
        dialog.dispose();
        assertEquals(3, ScriptLoader.registry.size());
        assertTrue(ScriptLoader.registry.contains(mine) && ScriptLoader.registry.contains(other)
                && ScriptLoader.registry.contains(loaded));
        // Empties the static registry, which outlives this test.
        ScriptLoader.registry.clear();
    }
}
