/*
 * Checks round trips of ActionType, Category and Attribute values: labels and lower-case names
 * parse back, ids read back, and flag weights combine as separate bits.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ItemEnumsTest {

    @Test
    public void actionTypesParseBackFromTheirLabelsAndNames() {
        for (ActionType type : ActionType.ALL) {
            assertSame(type, ActionType.fromLabel(type.getLabel()));
            assertSame(type, ActionType.parse(type.name().toLowerCase()));
        }
        assertNull(ActionType.fromLabel("no such mode"));
        // Unknown labels give null, while a null name falls back to none.
        assertSame(ActionType.none, ActionType.parse(null));
    }

    @Test
    public void categoryLinkIdReadsBack() {
        for (Category category : Category.values())
            assertSame(category, Category.findById(category.getId() + ""));
        assertNull(Category.parse(99));
        // Neither an unknown number nor a non-numeric id matches a category.
        assertNull(Category.findById("x"));
    }

    @Test
    public void flagWeightsAreDistinctBits() {
        int total = Attribute.PRIMARY_B.getWeight() + Attribute.TERTIARY_A.getWeight();
        assertTrue(Attribute.PRIMARY_B.isSet(total));
        assertTrue(Attribute.TERTIARY_A.isSet(total));
        assertFalse(Attribute.PRIMARY_A.isSet(total));
        // The remainder equals PRIMARY_B's weight only when that weight is below TERTIARY_A's and
        // the two bits do not overlap.
        assertEquals(Attribute.PRIMARY_B.getWeight(), total % Attribute.TERTIARY_A.getWeight());
    }
}
