/*
 * Sorts the model's settings with a TypeOrderComparator, which orders elements by a fixed ranking
 * of their classes.
 */
package app.ui;

public class ElementSortingTest extends ModelGeneratorProcessor
{

    public void process()
    {
        getModel().getSettings().sort(new TypeOrderComparator());
    }

    public ElementSortingTest()
    {
    }

    public ElementSortingTest(LicenseDescriptorBase licensedescriptorbase)
    {
        super(licensedescriptorbase);
    }
}
