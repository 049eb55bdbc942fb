/*
 * Checks that resetting the stereotype registry a second time leaves the number of stereotype
 * entries in the loaded settings unchanged. It also checks that the Class base type then lists at
 * least four stereotypes, including the entity one.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The start (MainController) loads the user settings and resets the stereotype registry: the
 * bundled default stereotypes are added to the settings once, and the stereotype dialog finds
 * them under their base type.
 */
public class DefaultStereotypesTest {
    @Test
    public void defaultStereotypesAreImportedOnceUnderTheirBaseType() {
        ModelRepository3.getInstance().loadUserSettings();
        StereotypeRegistry registry = StereotypeRegistry.getInstance();
        registry.reset();
        DataTypeRepository settings = ModelRepository3.getInstance().getProjectSettings();
        // The count after the first reset is the baseline, and at least four defaults must be
        // there.
        int count = settings.countByName("Stereotype");
        assertTrue(count >= 4);
        // A second reset must not add the defaults again, so the count stays equal.
        registry.reset();
        assertEquals(count, settings.countByName("Stereotype"));
        assertTrue(registry.hasEntry("Class:entity"));
        int forClass = 0;
        TypedItemList[] baseTypes = registry.getStereotypes();
        // Keeps the item count of the last base type named Class. If no base type has that name,
        // it stays zero and the check below fails.
        for (int i = 0; i < baseTypes.length; i++) {
            if ("Class".equals(baseTypes[i].getName())) {
                forClass = baseTypes[i].getItems().size();
            }
        }
        assertTrue(forClass >= 4);
    }
}
