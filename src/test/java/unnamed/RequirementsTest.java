package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RequirementsTest {
    @Test
    public void aMenuItemWithoutConditionShowsAndOneForAnotherSystemDoesNot() {
        assertTrue(Requirements.meetsRequirements(null, null));
        // every condition here asks for Windows first (their names are hidden texts)
        assertTrue(Platform.isLinux());
        assertFalse(Requirements.meetsRequirements("windows", null));
    }
}
