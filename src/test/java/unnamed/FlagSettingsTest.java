package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FlagSettingsTest {
    private final FlagSettings flags = new FlagSettings(null);

    // the text of a set switch is hidden: a flag that was never stored reads as set, a stored one as not
    @Test
    public void weightedFlagsAreKeptAsPropertiesAndDescribed() {
        assertTrue(flags.isPrimaryActive() && flags.isTertiaryAndSecondary());
        // both primary flags count once; tertiary weights are left out
        assertEquals(Attribute.PRIMARY_B.getWeight() + Attribute.SECONDARY.getWeight(), flags.getWeightedTotal());
        flags.setFlag(Attribute.PRIMARY_B, false);
        assertEquals(Attribute.PRIMARY_A.getWeight() + Attribute.SECONDARY.getWeight(), flags.getWeightedTotal());
        for (Attribute flag : Attribute.all()) {
            if (flag != Attribute.SECONDARY && flag != Attribute.TERTIARY_B) {
                flags.setFlag(flag, false);
            }
        }
        assertFalse(flags.isFlagSet(Attribute.PRIMARY_A));
        assertEquals("secondary tertiary_b ", flags.getDescription());
    }
}
