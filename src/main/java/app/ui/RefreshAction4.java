/*
 * When process runs, the entry container of the model's context is cleared.
 */
package app.ui;

public class RefreshAction4 extends ModelGeneratorProcessor
{

    public void process()
    {
        LicenseDescriptorBase context = getModel();
        // The cast runs before the clear, so a descriptor of another type throws
        // ClassCastException and leaves the container as it was.
        ActivityScenarioConverter descriptor = (ActivityScenarioConverter)context.getDescriptor();
        EntryManager container = context.getContext();
        container.clear();

        context.getSettings();
    }

    public RefreshAction4(LicenseDescriptorBase model)
    {
        super(model);
    }

    public RefreshAction4()
    {
        super();
    }
}
